/*
 * A picker dialog that passes the shared itemsArray and the caller's listener to a
 * ServiceTypesDialogListAdapter.
 */
package services.com.services.fragments.dialogs;

import android.widget.ListAdapter;

import services.com.services.adapters.ServiceTypesDialogListAdapter;
import services.com.services.models.ServiceName;

/**
 * Lists the service names.
 */
public class ServiceTypesListDialogFragment extends ListDialogFragment<ServiceName> {

    private ServiceTypesDialogListAdapter.onServiceNameItemSelected mListener;

    public void setOnItemSelectedListener(ServiceTypesDialogListAdapter.onServiceNameItemSelected listener) {
        mListener = listener;
    }

    @Override
    protected ListAdapter createAdapter() {
        // mListener is read only when the view is built, so a listener set after show() never
        // reaches the adapter.
        return new ServiceTypesDialogListAdapter(getActivity(), itemsArray, mListener);
    }
}
