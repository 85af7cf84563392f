/*
 * Lists four fixed entries in a single-column grid and opens ServiceSubCategoryActvitiy for the
 * entry that is tapped. onCreate binds the views and builds FakeModel items with only their names
 * set. It passes them to ServiceMainCategoryAdapter along with this activity as the click
 * listener, so taps reach onItemClicked.
 */
package services.com.services.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import services.com.services.R;
import services.com.services.adapters.ServiceMainCategoryAdapter;
import services.com.services.models.FakeModel;
import services.com.services.utils.RecyclerViewItemClickListener;

public class ServiceMainCategoryActivity extends AppCompatActivity implements RecyclerViewItemClickListener<FakeModel> {
    @BindView(R.id.rc_service)
    RecyclerView rcService;
    private ServiceMainCategoryAdapter adapter;
    private List<FakeModel> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_category_service);
        ButterKnife.bind(this);

        // A raw ArrayList is assigned to the typed list; only FakeModel items are ever added.
        mDataList=new ArrayList();
        FakeModel fakeModel1=new FakeModel();
        fakeModel1.name="خدمه ١";
        mDataList.add(fakeModel1);
        FakeModel fakeModel2=new FakeModel();
        fakeModel2.name="خدمه ٢";
        mDataList.add(fakeModel2);
        FakeModel fakeModel3=new FakeModel();
        fakeModel3.name="خدمه 3";
        mDataList.add(fakeModel3);
        FakeModel fakeModel4=new FakeModel();
        fakeModel4.name="خدمه 4";
        mDataList.add(fakeModel4);

        setupRecyclerView(mDataList);

    }

    private void setupRecyclerView(List<FakeModel> dataList) {
        // Passing this as the listener is what routes item taps from the adapter back to
        // onItemClicked.
        adapter = new ServiceMainCategoryAdapter(dataList,this);
        // Tells the RecyclerView that changes to its items will not change its own size.
        rcService.setHasFixedSize(true);
        // A span count of 1 gives one column, so the grid behaves like a vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rcService.setLayoutManager(manager);
        rcService.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(int position, FakeModel data) {
        Intent intent=new Intent(this,ServiceSubCategoryActvitiy.class);
        // putExtra needs FakeModel to be Parcelable or Serializable; the details screen reads the
        // same type back with getParcelableExtra.
        intent.putExtra(ServiceSubCategoryActvitiy.EXTRA_SUB_SERVICE_MODEL_DATA,data);
        startActivity(intent);
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        super.onBackPressed();
    }
}
