/*
 * Feeds a dialog's ListView with residency locations, showing each by its Arabic name or, failing
 * that, its English name. It passes the tapped entry to onResidencyLocationDataItemSelected.
 * getView recycles the row view and its Cell holder through the view's tag and attaches a fresh
 * click listener for the current position on each call.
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
import services.com.services.models.ResidencyLocationData;

public class ResidencyLocationDialogListAdapter extends BaseAdapter {

    private Context context;
    private List<ResidencyLocationData> items;
    private LayoutInflater inflater;
    /**
     * Receives the tapped location; set only in the constructor.
     */
    private onResidencyLocationDataItemSelected mListener;

    public ResidencyLocationDialogListAdapter(Context context, List<ResidencyLocationData> items
            , onResidencyLocationDataItemSelected listener) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mListener = listener;
    }

    public interface onResidencyLocationDataItemSelected {
        void onResidencyLocationDataItemSelected(ResidencyLocationData residencyLocationData);
    }

    static class Cell {
        public TextView textView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ResidencyLocationData getItem(int pos) {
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

        // Only a missing view triggers inflation and the one-time findViewById; the Cell tag lets
        // recycled rows reach the TextView directly.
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
        // Null and empty Arabic names are treated alike; an item whose Arabic name is "" shows its
        // English name.
        if (title != null && !title.equals("")) {

            cell.textView.setText(title);
        } else {

            cell.textView.setText(items.get(position).getNameEnglish());
        }

        // Replacing the listener on each call keeps a recycled row from reporting the item at its
        // earlier position.
        cell.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onResidencyLocationDataItemSelected(items.get(position));
            }
        });
        return view;
    }
}
