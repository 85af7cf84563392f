package services.com.services.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A holder that shows one item and reports taps on it to the given listener.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item, RecyclerViewItemClickListener<T> clickListener);
}
