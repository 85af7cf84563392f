/*
 * Shows MinorCategory items in a RecyclerView, each as a card with the Arabic name and an icon.
 * onCreateViewHolder inflates sub_category_item and builds a ServiceViewHolder, which binds its
 * views in its constructor. onBindViewHolder gives the holder the item at that position and the
 * adapter's single click listener. A tap on the card reports the holder's adapter position and the
 * item it last bound back through that listener.
 */
package services.com.services.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.ref.WeakReference;
import java.util.List;

import services.com.services.R;
import services.com.services.models.MinorCategory;
import services.com.services.utils.BaseViewHolder;
import services.com.services.utils.PicassoCache;
import services.com.services.utils.RecyclerViewItemClickListener;

public class AhwalAdapter extends GenericAdapterRecyclerView<MinorCategory, AhwalAdapter.ServiceViewHolder> {
    /**
     * Every holder gets this one listener, passed to it on each bind instead of at construction.
     */
    private RecyclerViewItemClickListener<MinorCategory> listener;

    public AhwalAdapter(List<MinorCategory> minorCategories, RecyclerViewItemClickListener<MinorCategory> clickListener) {
        super(minorCategories);
        this.listener = clickListener;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_item, parent, false);
        return new ServiceViewHolder(view, parent.getContext());
    }

    @Override
    public void onViewRecycled(ServiceViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder viewHolder, int position) {
        // itemsArrayList is the list given to the super constructor. position must fall within its
        // size.
        MinorCategory currentItem = itemsArrayList.get(position);
        viewHolder.bind(currentItem, listener);
    }

    static class ServiceViewHolder extends BaseViewHolder<MinorCategory> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.image_v)
        ImageView image;
        private MinorCategory minorCategory;
        private RecyclerViewItemClickListener<MinorCategory> clickListener;
        /**
         * A weak reference, so the holder does not keep the context alive. get() can return null
         * once the context has been collected.
         */
        private WeakReference<Context> weakReference;

        ServiceViewHolder(View itemView, Context context) {
            super(itemView);
            weakReference = new WeakReference<>(context);
            // Binding here, once per holder, fills tvTitle and image before bind first uses them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(MinorCategory minorCategory, RecyclerViewItemClickListener<MinorCategory> clickListener) {
            // The item and listener are saved because onClick needs them later, when the user
            // taps. A rebind to another position overwrites them.
            this.minorCategory = minorCategory;
            this.clickListener = clickListener;
            // Sets the Arabic name as the title, then loads the icon URL through the shared
            // PicassoCache instance. The launcher mipmap is shown until the image arrives.
            tvTitle.setText(this.minorCategory.getNameArabic());
            // LOAD IMAGE USING PICASSO CACHE
            PicassoCache.getPicassoInstance(weakReference.get())
                    .load(this.minorCategory.getIcon()).
                    placeholder(R.mipmap.ic_launcher).into(image);
        }

        @OnClick(R.id.card)
        public void onClick() {
            // clickListener stays null until bind has run, so a tap on a holder that was never
            // bound is ignored.
            if (clickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder no longer
                // maps to an adapter item, for example just after a removal.
                clickListener.onItemClicked(getAdapterPosition(), minorCategory);
            }
        }
    }
}
