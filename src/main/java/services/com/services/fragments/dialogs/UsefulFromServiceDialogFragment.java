package services.com.services.fragments.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import services.com.services.R;
import services.com.services.adapters.UsefulFromServiceDialogListAdapter;
import services.com.services.models.UsefulFromServiceData;

/**
 * Lists the entities in itemsArray. A tap goes to the caller's listener, which dismisses the
 * dialog. Fill itemsArray and set the listener before show().
 */
public class UsefulFromServiceDialogFragment extends DialogFragment {

    public List<UsefulFromServiceData> itemsArray = new ArrayList<>();
    private UsefulFromServiceDialogListAdapter.onItemSelected mListener;

    public void setOnItemSelectedListener(UsefulFromServiceDialogListAdapter.onItemSelected listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_list, container, false);
        ListView listView = (ListView) rootView.findViewById(R.id.list_view);
        listView.setAdapter(new UsefulFromServiceDialogListAdapter(getActivity(), itemsArray, mListener));
        return rootView;
    }
}
