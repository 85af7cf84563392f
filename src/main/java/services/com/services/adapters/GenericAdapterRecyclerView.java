package services.com.services.adapters;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Holds the list shown by a RecyclerView adapter. Subclasses create and bind the holders.
 */
public abstract class GenericAdapterRecyclerView<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> itemsArrayList;

    public GenericAdapterRecyclerView(List<T> itemsArrayList) {
        this.itemsArrayList = itemsArrayList;
    }

    @Override
    public int getItemCount() {
        return itemsArrayList.size();
    }
}
