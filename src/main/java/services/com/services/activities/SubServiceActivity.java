/*
 * Displays a two-column grid of Service items received through the Intent under the key
 * service_key, or a no-data message instead. onCreate binds the views, then hands a non-empty list
 * to setupRecyclerViewDetails. When the extras or the list are missing or empty, it hides the grid
 * and shows noData. The back button returns to the previous screen.
 */
package services.com.services.activities;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import services.com.services.R;
import services.com.services.adapters.SubServieAhwalAdapter;
import services.com.services.models.Service;
import services.com.services.utils.RtlGridLayoutManager;

public class SubServiceActivity extends BaseActivity {

    @BindView(R.id.rc_details)
    RecyclerView rcDetails;
    @BindView(R.id.no_data)
    TextView noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_service);
        ButterKnife.bind(this);
        // Missing extras, a missing list and an empty list all end in the same state: grid GONE,
        // noData VISIBLE.
        if (getIntent() != null && getIntent().getExtras() != null) {
            ArrayList<Service> servicesList = getIntent().getParcelableArrayListExtra("service_key");
            if(servicesList!=null && servicesList.size()>0) {
                setupRecyclerViewDetails(servicesList);
            }else {
                rcDetails.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        }else {
            rcDetails.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadMoreData() {

    }

    private void setupRecyclerViewDetails(List<Service> dataList) {

        // Repeats the size check so the method handles an empty list on its own.
        if (dataList.size() > 0) {

            SubServieAhwalAdapter mAdapter = new SubServieAhwalAdapter(dataList , null);
            rcDetails.setVisibility(View.VISIBLE);
            rcDetails.setHasFixedSize(true);

            // A span count of 2 places items two per row; five items give three rows, the last
            // holding one.
            RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(this, 2);
            rcDetails.setLayoutManager(layoutManager);
            rcDetails.setAdapter(mAdapter);
        } else {
            rcDetails.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        super.onBackPressed();
    }
}
