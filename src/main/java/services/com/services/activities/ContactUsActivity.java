package services.com.services.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import services.com.services.R;
import services.com.services.fragments.ContactUsFragment;

/**
 * Hosts ContactUsFragment in frame_container.
 */
public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.frame_container)
    FrameLayout frameContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_uss);
        ButterKnife.bind(ContactUsActivity.this);

        // The call-customer hint is shown every time the activity is created, before the fragment
        // is added. When recreated, the fragment manager puts back the form that was shown.
        showToast(ContactUsActivity.this, getString(R.string.call_customer));
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null)
            fragmentManager.beginTransaction().add(R.id.frame_container, new ContactUsFragment()).commit();

    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        super.onBackPressed();
    }

    @Override
    public void loadMoreData() {

    }
}
