/*
 * Feeds a dialog list of UsefulFromServiceData entries, one item_dialog_list row each. A row shows
 * the Arabic name, or the English name when the Arabic one is null or empty. New rows cache their
 * text view in a Cell stored as the row's tag, so reused rows skip the lookup. Tapping a row's
 * text passes that entry to the onItemSelected listener given to the constructor.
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
import services.com.services.models.UsefulFromServiceData;

public class UsefulFromServiceDialogListAdapter extends BaseAdapter {
	private List<UsefulFromServiceData> items;
	private LayoutInflater inflater;
	private Context context;
	private onItemSelected mListener;


	public UsefulFromServiceDialogListAdapter(Context context, List<UsefulFromServiceData> items, onItemSelected listener) {
		this.context = context;
		this.items = items;
		// One inflater is obtained here and shared by every row that getView creates.
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mListener = listener;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public UsefulFromServiceData getItem(int pos) {
		return items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// Every position reports id 0, so ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Cell cell;
		if (convertView == null) {
			cell = new Cell();
			convertView = inflater.inflate(R.layout.item_dialog_list, parent,
					false);
			cell.textView = (TextView) convertView.findViewById(R.id.tv_title);
			convertView.setTag(cell);
			cell.textView.setTag(items.get(position));
		} else {
			// A reused row already carries the Cell attached when it was first inflated.
			cell = (Cell) convertView.getTag();
		}
		String title = items.get(position).getNameArabic();
		// Both null and "" count as a missing Arabic name and fall back to English.
		if (title == null || title.equals("")) {
			cell.textView.setText(items.get(position).getNameEnglish());
		}else{
			cell.textView.setText(title);
		}
		// Replaced on every call, so a click reports items.get(position) for the position this row
		// now shows. mListener is called without a null check.
		cell.textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onItemSelected(items.get(position));
			}
		});

		return convertView;
	}

	/**
	 * Holds a row's single text view. ServiceTypesDialogListAdapter also uses this type for its
	 * rows.
	 */
	static class Cell {
		public TextView textView;
	}

	public interface onItemSelected{
		void onItemSelected(UsefulFromServiceData usefulFromServiceData);
	}
}
