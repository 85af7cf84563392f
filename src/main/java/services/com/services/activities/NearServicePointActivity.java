/*
 * Shows a fixed list of four sample service points in a vertical RecyclerView and opens the
 * details screen when one is tapped. onCreate inflates the layout, binds views through
 * ButterKnife, builds the list and hands it to setupRecyclerView. The activity itself is passed to
 * the adapter as the item click listener, so taps come back to onItemClicked.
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
import services.com.services.adapters.NearServicePointAdapter;
import services.com.services.models.FakeModel;
import services.com.services.utils.RecyclerViewItemClickListener;

public class NearServicePointActivity extends AppCompatActivity implements RecyclerViewItemClickListener<FakeModel> {

    @BindView(R.id.rc_near_point)
    RecyclerView rcNearPoint;

    private List<FakeModel> mDataList;
    private NearServicePointAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_service_point);
        // Binding must follow setContentView, since rcNearPoint is looked up in the inflated
        // layout and is used by setupRecyclerView below.
        ButterKnife.bind(this);

        mDataList = new ArrayList<>();
        FakeModel fakeModel = new FakeModel();
        fakeModel.name = "فرع ١";
        mDataList.add(fakeModel);

        fakeModel = new FakeModel();
        fakeModel.name = "فرع ٢";
        mDataList.add(fakeModel);

        fakeModel = new FakeModel();
        fakeModel.name = "فرع 3";
        mDataList.add(fakeModel);

        fakeModel = new FakeModel();
        fakeModel.name = "فرع 4";
        mDataList.add(fakeModel);

        setupRecyclerView(mDataList);
    }

    /**
     * Load service points list to RecyclerView
     */
    private void setupRecyclerView(List<FakeModel> list) {
        // Passing this as the listener routes item taps to onItemClicked.
        adapter = new NearServicePointAdapter(list, this);
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so it
        // can skip relayout of itself when items change.
        rcNearPoint.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcNearPoint.setLayoutManager(layoutManager);
        rcNearPoint.setAdapter(adapter);
    }

    /**
     * RecyclerView item click listener
     *
     * @param position          item position on RecyclerView
     * @param recyclerViewModel clicked list item
     */
    @Override
    public void onItemClicked(int position, FakeModel recyclerViewModel) {
        // The tapped position and model are not passed on, so every item opens the same details
        // screen.
        Intent intent = new Intent(this, NearPointServiceDetailsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        super.onBackPressed();
    }
}
