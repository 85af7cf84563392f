/*
 * Inflates the privacy page's layout as the fragment's view and leaves adding it to the screen to
 * the fragment manager.
 */
package services.com.services.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import services.com.services.R;

/**
 * Shows the privacy policy text held in fragment_privacy.
 */
public class PrivacyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
