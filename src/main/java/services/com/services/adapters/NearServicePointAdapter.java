/*
 * Lists nearby service points in a RecyclerView from FakeModel items, showing each item's name in
 * a card. onCreateViewHolder inflates the row and builds a ServiceViewHolder bound through
 * ButterKnife. onBindViewHolder passes the item and the adapter's listener to the holder, which
 * reports card taps with its adapter position and item.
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

public class NearServicePointAdapter extends GenericAdapterRecyclerView<FakeModel, NearServicePointAdapter.ServiceViewHolder> {


    private RecyclerViewItemClickListener<FakeModel> listener;

    public NearServicePointAdapter(List<FakeModel> list, RecyclerViewItemClickListener<FakeModel> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.near_service_point_list_item, parent, false);
        return new ServiceViewHolder(view, parent.getContext());
    }

    @Override
    public void onViewRecycled(ServiceViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        FakeModel model = itemsArrayList.get(position);
        holder.bind(model, listener);
    }

    static
    class ServiceViewHolder extends BaseViewHolder<FakeModel> {
        /**
         * Holds the context weakly so the holder does not keep it from being collected.
         */
        private WeakReference<Context> weakReference;
        private RecyclerViewItemClickListener<FakeModel> clickListener;
        @BindView(R.id.tv_title)
        TextViewNormal tvTitle;

        ServiceViewHolder(View itemView, Context context) {
            super(itemView);
            weakReference = new WeakReference<>(context);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(FakeModel item, RecyclerViewItemClickListener<FakeModel> listener) {
            // Stored so onClick, which runs after bind returns, can report the same item.
            fakeModel = item;
            clickListener = listener;
            tvTitle.setText(fakeModel.name);
        }

        private FakeModel fakeModel;

        @OnClick(R.id.card)
        public void onClick() {
            // Taps are ignored when no listener was given. The position is read at tap time and is
            // RecyclerView.NO_POSITION (-1) while no adapter position is known.
            if (clickListener != null) {
                clickListener.onItemClicked(getAdapterPosition(), fakeModel);
            }
        }
    }
}
