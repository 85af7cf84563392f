/*
 * A picker dialog that passes the shared itemsArray and the caller's listener to a
 * NationalityDialogListAdapter.
 */
package services.com.services.fragments.dialogs;

import android.widget.ListAdapter;

import services.com.services.adapters.NationalityDialogListAdapter;
import services.com.services.models.NationalityData;

/**
 * Lists the nationalities.
 */
public class NationalityListDialogFragment extends ListDialogFragment<NationalityData> {

    private NationalityDialogListAdapter.onNationalityDataItemSelected mListener;

    public void setOnItemSelectedListener(NationalityDialogListAdapter.onNationalityDataItemSelected listener) {
        mListener = listener;
    }

    @Override
    protected ListAdapter createAdapter() {
        // mListener is read only when the view is built, so a listener set after show() never
        // reaches the adapter.
        return new NationalityDialogListAdapter(getActivity(), itemsArray, mListener);
    }
}
