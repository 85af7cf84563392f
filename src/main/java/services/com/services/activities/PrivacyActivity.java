/*
 * Shows the privacy policy as a screen of its own. onCreate puts PrivacyFragment into
 * frame_container and wires the back button to onBackPressed.
 */
package services.com.services.activities;

import android.os.Bundle;
import android.view.View;

import services.com.services.R;
import services.com.services.fragments.PrivacyFragment;

/**
 * Hosts PrivacyFragment in frame_container; opened from the register screen's privacy link.
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is reused here, so it must hold both frame_container and btn_back.
        setContentView(R.layout.activity_contact_uss);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, new PrivacyFragment()).commit();
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * This screen has nothing to page, so it loads nothing more.
     */
    @Override
    public void loadMoreData() {

    }
}
