/*
 * Lists Service entries in a RecyclerView using the sub_category_item layout. Each row shows the
 * Arabic name and an icon loaded through a shared Picasso instance. A tap on either of the row's
 * two card views calls openDetails(), which starts ServiceDetailsActivity with the service's id
 * and English name. The holder keeps a weak reference to the parent's context, taken when it is
 * created, and uses it both to load images and to start the activity.
 */
package services.com.services.adapters;

import android.content.Context;
import android.content.Intent;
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
import services.com.services.activities.ServiceDetailsActivity;
import services.com.services.models.Service;
import services.com.services.utils.BaseViewHolder;
import services.com.services.utils.PicassoCache;
import services.com.services.utils.RecyclerViewItemClickListener;

public class SubServieAhwalAdapter extends GenericAdapterRecyclerView<Service, SubServieAhwalAdapter.ServiceViewHolder> {
    private RecyclerViewItemClickListener<Service> listener;


    public SubServieAhwalAdapter(List<Service> services, RecyclerViewItemClickListener<Service> clickListener) {
        super(services);
        listener = clickListener;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_item, parent, false);
        // The parent's context becomes the holder's weak reference, which image loading and
        // openDetails() later read.
        return new ServiceViewHolder(v, parent.getContext());
    }

    @Override
    public void onViewRecycled(ServiceViewHolder holder) {
        // Nothing is released here; bind() replaces the stored service and starts a new image load
        // on reuse.
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder viewHolder, int position) {
        Service currentItem = itemsArrayList.get(position);
        viewHolder.bind(currentItem, listener);
    }

    static class ServiceViewHolder extends BaseViewHolder<Service> {
        private Service service;
        private RecyclerViewItemClickListener<Service> clickListener;
        /**
         * Weak, so the holder does not keep the context alive by itself. get() returns null once
         * that context has been collected.
         */
        private WeakReference<Context> weakReference;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.image_v)
        ImageView image;

        ServiceViewHolder(View itemView, Context context) {
            super(itemView);
            weakReference = new WeakReference<>(context);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bind(Service servie, RecyclerViewItemClickListener<Service> clickListener) {
            this.service = servie;
            this.clickListener = clickListener;
            // The service must be non-null, since its name is read directly.
            tvTitle.setText(this.service.getNameArabic());
            // The launcher icon shows as a placeholder until the icon arrives. Calling into() on
            // the same ImageView cancels that view's earlier Picasso request, so a recycled row
            // does not end up with the previous item's icon.
            PicassoCache.getPicassoInstance(weakReference.get()).load(service.getIcon()).placeholder(R.mipmap.ic_launcher).into(image);

        }

        @OnClick(R.id.card)
        public void onClick() {
            // Both cards lead to the same details screen through openDetails().
            openDetails();
        }

        @OnClick(R.id.card_2)
        public void onClick2() {
            openDetails();
        }


        private void openDetails() {
            // Reads the service stored by the last bind(), so a tap opens the item the row
            // currently shows, not one bound earlier.
            Intent intent = new Intent(weakReference.get(), ServiceDetailsActivity.class);
            intent.putExtra(ServiceDetailsActivity.SERVICE_ID, service.getServiceUID());
            intent.putExtra(ServiceDetailsActivity.SERVICE_NAME, service.getNameEnglish());
            weakReference.get().startActivity(intent);
        }
    }
}
