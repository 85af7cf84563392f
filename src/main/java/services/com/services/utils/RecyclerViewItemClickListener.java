/*
 * Callback for a list item click, given the item's position and its data object.
 */
package services.com.services.utils;

public interface RecyclerViewItemClickListener<T>{

    void onItemClicked(int position, T item);
}
