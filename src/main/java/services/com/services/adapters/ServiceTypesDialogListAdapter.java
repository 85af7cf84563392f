/*
 * Feeds a dialog list of ServiceName entries, one item_dialog_list row each. Each row shows the
 * Arabic name, or the English name when the Arabic one is null or empty. Rows are reused through
 * convertView, with the text view cached in a tag holder. Tapping a row's text reports that entry
 * to the onServiceNameItemSelected listener given to the constructor.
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
import services.com.services.models.ServiceName;

public class ServiceTypesDialogListAdapter extends BaseAdapter {
	private List<ServiceName> items;
	private LayoutInflater inflater;
	private Context context;
	private onServiceNameItemSelected mListener;


	public ServiceTypesDialogListAdapter(Context context, List<ServiceName> items, onServiceNameItemSelected listener) {
		this.context = context;
		this.items = items;
		// The inflater is fetched once here and reused for every new row.
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mListener = listener;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ServiceName getItem(int pos) {
		return items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// Every position reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The row holder is UsefulFromServiceDialogListAdapter.Cell, the same type that is created
		// and later cast back from the tag, so the cast matches.
		final UsefulFromServiceDialogListAdapter.Cell cell;
		if (convertView == null) {
			cell = new UsefulFromServiceDialogListAdapter.Cell();
			convertView = inflater.inflate(R.layout.item_dialog_list, parent,
					false);
			cell.textView = (TextView) convertView.findViewById(R.id.tv_title);
			// Storing the holder as the row's tag lets a reused convertView skip findViewById on
			// later calls.
			convertView.setTag(cell);
			cell.textView.setTag(items.get(position));
		} else {
			cell = (UsefulFromServiceDialogListAdapter.Cell) convertView.getTag();
		}


		String title = items.get(position).getNameArabic();
		// For example, an entry whose Arabic name is "" and whose English name is "Plumbing" shows
		// "Plumbing".
		if (title == null || title.equals("")) {
			cell.textView.setText(items.get(position).getNameEnglish());
		}else{
			cell.textView.setText(title);
		}


		// Each call replaces the listener, so a reused row reports the entry for the position it
		// now shows. mListener must be non-null because it is called without a check.
		cell.textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onServiceNameItemSelected(items.get(position));
			}
		});

		return convertView;
	}

	static class Cell {
		public TextView textView;
	}

	public interface onServiceNameItemSelected{
		void onServiceNameItemSelected(ServiceName serviceName);
	}
}
