/*
 * A picker dialog that passes the shared itemsArray and the caller's listener to a
 * GovernmentDialogListAdapter.
 */
package services.com.services.fragments.dialogs;

import android.widget.ListAdapter;

import services.com.services.adapters.GovernmentDialogListAdapter;
import services.com.services.models.GovernmentData;

/**
 * Lists the governorates.
 */
public class GovernmentListDialogFragment extends ListDialogFragment<GovernmentData> {

    private GovernmentDialogListAdapter.onGovernmentDataItemSelected mListener;

    public void setOnItemSelectedListener(GovernmentDialogListAdapter.onGovernmentDataItemSelected listener) {
        mListener = listener;
    }

    @Override
    protected ListAdapter createAdapter() {
        // mListener is read only when the view is built, so a listener set after show() never
        // reaches the adapter.
        return new GovernmentDialogListAdapter(getActivity(), itemsArray, mListener);
    }
}
