/*
 * Shows a branch details screen whose map image opens a fixed Cairo address through
 * Utils.openLocationAddress and whose back button leaves the screen.
 */
package services.com.services.activities;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import services.com.services.R;
import services.com.services.utils.Utils;

public class NearPointServiceDetailsActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_point_service_details);
        // Binding follows setContentView so the click targets exist in the inflated layout.
        ButterKnife.bind(this);
        setTitle("الفرع");
    }

    @Override
    public void loadMoreData() {

    }

    @OnClick(R.id.iv_map)
    public void onClick() {
        Utils.openLocationAddress(this,"Cairo, Cairo Governorate");
    }

    @OnClick(R.id.btn_back)
    public void onPressBack() {
        super.onBackPressed();
    }

}
