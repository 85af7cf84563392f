/*
 * A picker dialog that hands the shared itemsArray and the caller's listener to an
 * AreaDialogListAdapter.
 */
package services.com.services.fragments.dialogs;

import android.widget.ListAdapter;

import services.com.services.adapters.AreaDialogListAdapter;
import services.com.services.models.AreaData;

/**
 * Lists the areas.
 */
public class AreaListDialogFragment extends ListDialogFragment<AreaData> {

    private AreaDialogListAdapter.onAreaDataItemSelected mListener;

    public void setOnItemSelectedListener(AreaDialogListAdapter.onAreaDataItemSelected listener) {
        mListener = listener;
    }

    @Override
    protected ListAdapter createAdapter() {
        // The listener is read only here, when the view is created, so it must be set before
        // show().
        return new AreaDialogListAdapter(getActivity(), itemsArray, mListener);
    }
}
