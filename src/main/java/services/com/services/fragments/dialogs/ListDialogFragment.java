package services.com.services.fragments.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import services.com.services.R;

/**
 * Lists itemsArray through the subclass's adapter. A tap goes to the caller's listener, which
 * dismisses the dialog. Fill itemsArray and set the listener before show().
 */
public abstract class ListDialogFragment<T> extends DialogFragment {

    public List<T> itemsArray = new ArrayList<>();

    protected abstract ListAdapter createAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_list, container, false);
        ListView listView = (ListView) rootView.findViewById(R.id.list_view);
        listView.setAdapter(createAdapter());
        return rootView;
    }
}
