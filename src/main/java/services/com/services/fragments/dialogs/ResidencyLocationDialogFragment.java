/*
 * A picker dialog for residency locations that passes the shared itemsArray and the caller's
 * listener to a ResidencyLocationDialogListAdapter.
 */
package services.com.services.fragments.dialogs;

import android.widget.ListAdapter;

import services.com.services.adapters.ResidencyLocationDialogListAdapter;
import services.com.services.models.ResidencyLocationData;

/**
 * Lists the residency locations.
 */
public class ResidencyLocationDialogFragment extends ListDialogFragment<ResidencyLocationData> {

    private ResidencyLocationDialogListAdapter.onResidencyLocationDataItemSelected mListener;

    public void setOnItemSelectedListener(ResidencyLocationDialogListAdapter.onResidencyLocationDataItemSelected listener) {
        mListener = listener;
    }

    @Override
    protected ListAdapter createAdapter() {
        // mListener is read only when the view is built, so a listener set after show() never
        // reaches the adapter.
        return new ResidencyLocationDialogListAdapter(getActivity(), itemsArray, mListener);
    }
}
