/*
 * Shows a list of sub-services under a parent item passed in through the launching Intent.
 * onCreate binds the views, reads the parent FakeModel from the extras and uses its name as the
 * title. It then builds four sample FakeModel rows and hands them to ServiceSubCategoryAdapter.
 * The activity is the adapter's item-click listener, so tapping a row opens ServiceDetailsActivity
 * with that row's model, and the back button returns to the previous screen.
 */
package services.com.services.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import services.com.services.R;
import services.com.services.adapters.ServiceSubCategoryAdapter;
import services.com.services.models.FakeModel;
import services.com.services.utils.RecyclerViewItemClickListener;
import services.com.services.utils.Validator;

public class ServiceSubCategoryActvitiy extends AppCompatActivity implements RecyclerViewItemClickListener<FakeModel> {

    public static final String EXTRA_SUB_SERVICE_MODEL_DATA = "extra_sub_service_model_data";

    @BindView(R.id.rc_sub_service)
    RecyclerView rcSubService;

    private List<FakeModel> mDataList;
    private FakeModel fakeModel;
    private ServiceSubCategoryAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_sub_category_actvitiy);
        // Must follow setContentView so rcSubService is found in the inflated layout before
        // setupRecyclerView uses it.
        ButterKnife.bind(this);

        // Runs before setToolbarTitle, which reads fakeModel; without the extra the default title
        // stays.
        getFakeModelData();
        setToolbarTitle();

        mDataList = new ArrayList<>();
        FakeModel item = new FakeModel();
        item.name = "خدمه فرعية ١";
        mDataList.add(item);

        item = new FakeModel();
        item.name = "خدمه فرعية ٢";
        mDataList.add(item);

        item = new FakeModel();
        item.name = "خدمه فرعية 3";
        mDataList.add(item);

        item = new FakeModel();
        item.name = "خدمه فرعية 4";
        mDataList.add(item);

        setupRecyclerView(mDataList);
    }

    private void setupRecyclerView(List<FakeModel> dataList) {

        // Passing this makes onItemClicked the callback for row taps.
        adapter = new ServiceSubCategoryAdapter(dataList, this);
        rcSubService.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcSubService.setLayoutManager(layoutManager);
        rcSubService.setAdapter(adapter);
    }

    private void getFakeModelData() {
        if(getIntent()!=null && getIntent().getExtras() !=null){
            // getParcelable returns null when nothing is stored under
            // EXTRA_SUB_SERVICE_MODEL_DATA, so fakeModel can stay null.
            fakeModel = getIntent().getExtras().getParcelable(EXTRA_SUB_SERVICE_MODEL_DATA);
        }
    }

    private void setToolbarTitle() {
        if(fakeModel!=null && Validator.isValidString(fakeModel.name)){
            setTitle(fakeModel.name);
        }
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        super.onBackPressed();
    }

    @Override
    public void onItemClicked(int position, FakeModel fakeModel) {
        // The parameter shadows the field, so the tapped row's model is forwarded rather than the
        // parent item.
        startActivity(new Intent(this, ServiceDetailsActivity.class)
                .putExtra(ServiceDetailsActivity.EXTRA_SERVICE_DETAILS_MODEL_DATA, fakeModel));
    }
}
