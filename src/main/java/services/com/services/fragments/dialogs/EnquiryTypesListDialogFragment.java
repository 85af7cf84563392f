/*
 * A picker dialog that passes the shared itemsArray and the caller's listener to an
 * EnquiryTypesDialogListAdapter.
 */
package services.com.services.fragments.dialogs;

import android.widget.ListAdapter;

import services.com.services.adapters.EnquiryTypesDialogListAdapter;
import services.com.services.models.EnquiryType;

/**
 * Lists the enquiry types.
 */
public class EnquiryTypesListDialogFragment extends ListDialogFragment<EnquiryType> {

    private EnquiryTypesDialogListAdapter.onEnquiryTypeItemSelected mListener;

    public void setOnItemSelectedListener(EnquiryTypesDialogListAdapter.onEnquiryTypeItemSelected listener) {
        mListener = listener;
    }

    @Override
    protected ListAdapter createAdapter() {
        // mListener is read only when the view is built, so a listener set after show() never
        // reaches the adapter.
        return new EnquiryTypesDialogListAdapter(getActivity(), itemsArray, mListener);
    }
}
