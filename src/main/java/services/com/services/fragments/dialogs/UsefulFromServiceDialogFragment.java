/*
 * A picker dialog that passes the shared itemsArray and the caller's listener to a
 * UsefulFromServiceDialogListAdapter.
 */
package services.com.services.fragments.dialogs;

import android.widget.ListAdapter;

import services.com.services.adapters.UsefulFromServiceDialogListAdapter;
import services.com.services.models.UsefulFromServiceData;

/**
 * Lists the entities.
 */
public class UsefulFromServiceDialogFragment extends ListDialogFragment<UsefulFromServiceData> {

    private UsefulFromServiceDialogListAdapter.onItemSelected mListener;

    public void setOnItemSelectedListener(UsefulFromServiceDialogListAdapter.onItemSelected listener) {
        mListener = listener;
    }

    @Override
    protected ListAdapter createAdapter() {
        // mListener is read only when the view is built, so a listener set after show() never
        // reaches the adapter.
        return new UsefulFromServiceDialogListAdapter(getActivity(), itemsArray, mListener);
    }
}
