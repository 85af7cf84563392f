/*
 * Supplies the rows of a list dialog of EnquiryType entries. Each item_dialog_list row shows the
 * Arabic name, or the English name when the Arabic one is null or empty. A tap on the row's text
 * sends that EnquiryType to the onEnquiryTypeItemSelected listener passed to the constructor. Row
 * views are reused through convertView, with their holder stored in the view's tag.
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
import services.com.services.models.EnquiryType;

public class EnquiryTypesDialogListAdapter extends BaseAdapter {

    private Context context;
    private List<EnquiryType> items;
    private LayoutInflater inflater;
    private onEnquiryTypeItemSelected mListener;

    public EnquiryTypesDialogListAdapter(Context context, List<EnquiryType> items, onEnquiryTypeItemSelected listener) {
        this.context = context;
        this.items = items;
        // One inflater is taken from the context and used for every new row.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mListener = listener;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public EnquiryType getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UsefulFromServiceDialogListAdapter.Cell cell;
        View vi = convertView;
        // A row is inflated only when no recycled view is offered. A recycled view brings its Cell
        // back from its tag, so findViewById runs once per row view.
        if (convertView == null) {
            cell = new UsefulFromServiceDialogListAdapter.Cell();
            vi = inflater.inflate(R.layout.item_dialog_list, parent, false);
            cell.textView = (TextView) vi.findViewById(R.id.tv_title);
            vi.setTag(cell);
            cell.textView.setTag(items.get(position));
        } else
            cell = (UsefulFromServiceDialogListAdapter.Cell) vi.getTag();
        // Example: getName_Arabic() null or "" with getName_English() "General" shows "General".
        // Any non-empty Arabic name is shown instead.
        String text = "";
        if (items.get(position).getName_Arabic() != null && !items.get(position).getName_Arabic().equals(""))
            text = items.get(position).getName_Arabic();
        else
            text = items.get(position).getName_English();


        cell.textView.setText(text);
        // The listener is set again on every call so that a reused row reports the item at its
        // current position.
        cell.textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor needs a non-null
                // listener.
                mListener.onEnquiryTypeItemSelected(items.get(position));

            }
        });
        return vi;
    }

    /**
     * Implemented by the dialog's owner to receive the EnquiryType the user picked.
     */
    public interface onEnquiryTypeItemSelected {

        void onEnquiryTypeItemSelected(EnquiryType item);
    }

    static class Cell {
        public TextView textView;

    }

}
