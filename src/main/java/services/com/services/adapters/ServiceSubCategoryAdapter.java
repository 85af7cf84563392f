/*
 * Shows FakeModel items in a RecyclerView using the service_sub_category_list_item layout, one row
 * per item with the item's name as its title. onBindViewHolder takes the item at the position from
 * itemsArrayList and gives it, along with the constructor's listener, to the holder. A tap on the
 * row's card sends the holder's position at click time and its stored item to that listener, if
 * the listener is non-null.
 */
package services.com.services.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.ref.WeakReference;
import java.util.List;

import services.com.services.R;
import services.com.services.models.FakeModel;
import services.com.services.utils.BaseViewHolder;
import services.com.services.utils.RecyclerViewItemClickListener;
import services.com.services.utils.TextViewNormal;

public class ServiceSubCategoryAdapter extends GenericAdapterRecyclerView<FakeModel, ServiceSubCategoryAdapter.ServiceViewHolder> {
    private RecyclerViewItemClickListener<FakeModel> listener;


    public ServiceSubCategoryAdapter(List<FakeModel> fakeModels, RecyclerViewItemClickListener<FakeModel> clickListener) {
        super(fakeModels);
        listener = clickListener;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. The parent only lets
        // the layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_sub_category_list_item, parent, false);
        return new ServiceViewHolder(v, parent.getContext());
    }

    @Override
    public void onViewRecycled(ServiceViewHolder holder) {
        // Holders keep their last item and listener while recycled; the next bind() replaces them.
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder viewHolder, int position) {
        FakeModel currentItem = itemsArrayList.get(position);
        // This runs for every reuse of a holder, so the item and listener are always overwritten
        // and a tap never reports the previous position's item.
        viewHolder.bind(currentItem, listener);
    }

    static class ServiceViewHolder extends BaseViewHolder<FakeModel> {
        private FakeModel fakeModel;
        private RecyclerViewItemClickListener<FakeModel> clickListener;
        private WeakReference<Context> weakReference;
        @BindView(R.id.tv_title)
        TextViewNormal tvTitle;

        ServiceViewHolder(View itemView, Context context) {
            super(itemView);
            weakReference = new WeakReference<>(context);
            // This call assigns tvTitle, so it must come before any bind() call uses the field.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bind(FakeModel item, RecyclerViewItemClickListener<FakeModel> clickListener) {
            this.fakeModel = item;
            this.clickListener = clickListener;
            // The item must not be null, since its name field is read without a check.
            tvTitle.setText(this.fakeModel.name);

        }

        @OnClick(R.id.card)
        public void onClick() {
            // With no listener set, a tap does nothing.
            if (clickListener != null) {
                // getAdapterPosition is evaluated when the tap happens and returns
                // RecyclerView.NO_POSITION (-1) if the row is being removed.
                clickListener.onItemClicked(getAdapterPosition(), fakeModel);
            }
        }
    }
}
