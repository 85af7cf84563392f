/*
 * Feeds a dialog's ListView with nationality names and reports the tapped entry through
 * onNationalityDataItemSelected. getView reuses a row's view and its Cell holder when the list
 * supplies one. It fills the text with the Arabic name or the English one, and re-attaches a click
 * listener for the current position.
 */
package services.com.services.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import services.com.services.R;
import services.com.services.models.NationalityData;

public class NationalityDialogListAdapter extends BaseAdapter {

    private Context context;
    private List<NationalityData> items;
    private LayoutInflater inflater;
    /**
     * Receives the tapped item; set once in the constructor.
     */
    private onNationalityDataItemSelected mListener;

    public NationalityDialogListAdapter(Context context, List<NationalityData> items
            , onNationalityDataItemSelected listener) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mListener = listener;
    }

    public interface onNationalityDataItemSelected {
        void onNationalityDataItemSelected(NationalityData nationalityData);
    }

    static class Cell {
        public TextView textView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public NationalityData getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;

        final UsefulFromServiceDialogListAdapter.Cell cell;

        // A fresh row is inflated only when there is no view to recycle. Its Cell is stored as the
        // view's tag so later calls skip findViewById.
        if(view == null) {
            cell = new UsefulFromServiceDialogListAdapter.Cell();
            view = inflater.inflate(R.layout.item_dialog_list, parent, false);

            cell.textView = (TextView) view.findViewById(R.id.tv_title);

            view.setTag(cell);
            cell.textView.setTag(items.get(position));
        } else {
            cell = (UsefulFromServiceDialogListAdapter.Cell) view.getTag();
        }

        // Prefer the Arabic name, fall back to the English one
        String title = items.get(position).getNameArabic();
        // A null Arabic name and an empty one are treated alike; both fall through to English.
        if (title != null && !title.equals("")) {

            cell.textView.setText(title);
        } else {

            cell.textView.setText(items.get(position).getNameEnglish());
        }

        // The listener is replaced on every call, so a recycled row reports the item at its
        // present position, not the one it was first inflated for.
        cell.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onNationalityDataItemSelected(items.get(position));
            }
        });
        return view;
    }
}
