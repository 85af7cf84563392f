/*
 * Renders the navigation menu's rows from a list of HomeItem, giving each row its item's title and
 * a background drawable picked by its position. Rows are inflated from one fixed layout when no
 * view is offered for reuse, whatever resource id was passed to the constructor.
 */
package services.com.services.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import services.com.services.R;
import services.com.services.utils.HomeItem;

public class NavMenuAdapter extends ArrayAdapter<HomeItem> {
    /**
     * Kept alongside ArrayAdapter's own context; getView uses getContext instead.
     */
    Context mContext;

    public NavMenuAdapter(Context context, int viewResourceId,
                          List<HomeItem> listViewData) {

        super(context, viewResourceId, listViewData);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when the list offers no recycled view; otherwise the old row
        // is refilled below.
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(getContext());

            convertView = inflater.inflate(
                    R.layout.nav_list_view_row_ar, null);

        }

        HomeItem homeItem = getItem(position);

        // A null item leaves the view exactly as it was handed in.
        if (homeItem != null) {

            TextView navListViewTitle = (TextView) convertView
                    .findViewById(R.id.tv_nav_list_view_title);

            LinearLayout toggleLayout = (LinearLayout) convertView
                    .findViewById(R.id.toggle_layout);

            // The background is set only when the title view exists in the layout.
            if (navListViewTitle != null) {

                navListViewTitle.setText(homeItem.getTitle());

                // Background image per menu position
                switch (position) {
                    // The mapping is fixed by index, not by item. Positions 0 to 3 use pages 1 to
                    // 4, positions 4 and 5 share page 6, and 6 to 8 share page 7; for example,
                    // position 5 gets menu_page_6. Any other position sets no background here.
                    case 0:
                        toggleLayout.setBackgroundResource(R.drawable.menu_page_1);
                        break;
                    case 1:
                        toggleLayout.setBackgroundResource(R.drawable.menu_page_2);
                        break;
                    case 2:
                        toggleLayout.setBackgroundResource(R.drawable.menu_page_3);
                        break;
                    case 3:
                        toggleLayout.setBackgroundResource(R.drawable.menu_page_4);
                        break;
                    case 4:
                        toggleLayout.setBackgroundResource(R.drawable.menu_page_6);
                        break;
                    case 5:
                        toggleLayout.setBackgroundResource(R.drawable.menu_page_6);
                        break;
                    case 6:
                        toggleLayout.setBackgroundResource(R.drawable.menu_page_7);
                        break;

                    case 7:
                        toggleLayout.setBackgroundResource(R.drawable.menu_page_7);
                        break;

                    case 8:
                        toggleLayout.setBackgroundResource(R.drawable.menu_page_7);
                        break;
                }
            }
        }
        return convertView;
    }

}
