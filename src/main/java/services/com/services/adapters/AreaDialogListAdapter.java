/*
 * Supplies the rows of a list dialog of AreaData entries. Each row is an item_dialog_list layout
 * whose text view shows the area's Arabic name, or the English name if the Arabic one is missing.
 * A tap on that text passes the row's AreaData to the onAreaDataItemSelected listener given to the
 * constructor. Rows are recycled through convertView, and each row's holder is kept in its tag.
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
import services.com.services.models.AreaData;

public class AreaDialogListAdapter extends BaseAdapter {

    private Context context;
    private List<AreaData> items;
    private LayoutInflater inflater;
    private onAreaDataItemSelected mListener;

    public AreaDialogListAdapter(Context context, List<AreaData> items, onAreaDataItemSelected listener) {
        this.context = context;
        this.items = items;
        // The inflater is fetched once from the context's system services and reused for every new
        // row.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AreaData getItem(int pos) {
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
        // A row is inflated only when no recycled view is offered. Otherwise the Cell stored in
        // the view's tag is reused, which avoids a findViewById for every row.
        if (convertView == null) {
            cell = new UsefulFromServiceDialogListAdapter.Cell();
            vi = inflater.inflate(R.layout.item_dialog_list, parent, false);
            cell.textView = (TextView) vi.findViewById(R.id.tv_title);
            vi.setTag(cell);
            cell.textView.setTag(items.get(position));
        } else
            cell = (UsefulFromServiceDialogListAdapter.Cell) vi.getTag();
        // The Arabic name wins whenever it is non-null and non-empty. Example: Arabic null or ""
        // with English "North" shows "North"; Arabic set shows the Arabic name even if English is
        // also set.
        String text = "";
        if (items.get(position).getNameArabic() != null && !items.get(position).getNameArabic().equals(""))
            text = items.get(position).getNameArabic();
        else
            text = items.get(position).getNameEnglish();


        cell.textView.setText(text);
        // The listener is replaced on every call so that a recycled row reports the item at its
        // current position, not the item it was first built for.
        cell.textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // mListener is called without a null check, so the constructor needs a non-null
                // listener before any row is tapped.
                mListener.onAreaDataItemSelected(items.get(position));

            }
        });
        return vi;
    }

    static class Cell {
        public TextView textView;

    }

    /**
     * The dialog's caller implements this to receive the AreaData of the tapped row.
     */
    public interface onAreaDataItemSelected {

        void onAreaDataItemSelected(AreaData item);
    }

}
