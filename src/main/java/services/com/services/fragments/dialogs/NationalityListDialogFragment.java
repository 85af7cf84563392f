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
import services.com.services.adapters.NationalityDialogListAdapter;
import services.com.services.models.NationalityData;

/**
 * Lists the nationalities in itemsArray. A tap goes to the caller's listener, which dismisses the
 * dialog. Fill itemsArray and set the listener before show().
 */
public class NationalityListDialogFragment extends DialogFragment {

    public List<NationalityData> itemsArray = new ArrayList<>();
    private NationalityDialogListAdapter.onNationalityDataItemSelected mListener;

    public void setOnItemSelectedListener(NationalityDialogListAdapter.onNationalityDataItemSelected listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_list, container, false);
        ListView listView = (ListView) rootView.findViewById(R.id.list_view);
        listView.setAdapter(new NationalityDialogListAdapter(getActivity(), itemsArray, mListener));
        return rootView;
    }
}
