/*
 * Supplies the rows of a list dialog of GovernmentData entries. Each row inflates item_dialog_list
 * and shows the Arabic name, or the English name if the Arabic one is null or empty. A tap on the
 * text hands that GovernmentData to the onGovernmentDataItemSelected listener given at
 * construction. Rows are recycled via convertView, and each row keeps its holder in its tag.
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
import services.com.services.models.GovernmentData;

public class GovernmentDialogListAdapter extends BaseAdapter {

    private Context context;
    private List<GovernmentData> items;
    private LayoutInflater inflater;
    private onGovernmentDataItemSelected mListener;

    public GovernmentDialogListAdapter(Context context, List<GovernmentData> items, onGovernmentDataItemSelected listener) {
        this.context = context;
        this.items = items;
        // The inflater is obtained once from the context's system services and shared by all rows
        // this adapter creates.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mListener = listener;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GovernmentData getItem(int pos) {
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
        // New rows are inflated only when nothing is offered for recycling. Otherwise the Cell
        // kept in the view's tag gives the text view without another lookup.
        if (convertView == null) {
            cell = new UsefulFromServiceDialogListAdapter.Cell();
            vi = inflater.inflate(R.layout.item_dialog_list, parent, false);
            cell.textView = (TextView) vi.findViewById(R.id.tv_title);
            vi.setTag(cell);
            cell.textView.setTag(items.get(position));
        } else
            cell = (UsefulFromServiceDialogListAdapter.Cell) vi.getTag();
        // Example: Arabic name null or "" with English "Capital" shows "Capital". A non-empty
        // Arabic name always takes priority.
        String text = "";
        if (items.get(position).getNameArabic() != null && !items.get(position).getNameArabic().equals(""))
            text = items.get(position).getNameArabic();
        else
            text = items.get(position).getNameEnglish();


        cell.textView.setText(text);
        // The listener is replaced on each call, so a recycled row reports the item at its current
        // position rather than the item it was first built for.
        cell.textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // mListener is used without a null check, so a non-null listener must be supplied
                // to the constructor.
                mListener.onGovernmentDataItemSelected(items.get(position));

            }
        });
        return vi;
    }

    static class Cell {
        public TextView textView;

    }

    /**
     * The dialog's owner implements this to be told which GovernmentData row was tapped.
     */
    public interface onGovernmentDataItemSelected {

        void onGovernmentDataItemSelected(GovernmentData item);
    }

}
