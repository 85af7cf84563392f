/*
 * Shows a user's past orders in a RecyclerView, one card per UserOrderData. onCreateViewHolder
 * inflates the row layout and builds a HistoryViewHolder, whose constructor binds its views
 * through ButterKnife. onBindViewHolder then hands the item at that position and the adapter's
 * shared click listener to the holder's bind. A tap on the card calls the listener with the
 * holder's current adapter position and the last bound order.
 */
package services.com.services.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.List;

import services.com.services.R;
import services.com.services.models.UserOrderData;
import services.com.services.utils.BaseViewHolder;
import services.com.services.utils.RecyclerViewItemClickListener;
import services.com.services.utils.TimeUtils;

public class HistoryAdapter extends GenericAdapterRecyclerView<UserOrderData, HistoryAdapter.HistoryViewHolder> {

    /**
     * Passed unchanged to every holder on bind; when it is null, the holder ignores taps.
     */
    private RecyclerViewItemClickListener<UserOrderData> listener;

    public HistoryAdapter(List<UserOrderData> list, RecyclerViewItemClickListener<UserOrderData> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_order_item, parent, false);
        return new HistoryViewHolder(view, parent.getContext());
    }

    @Override
    public void onViewRecycled(HistoryViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        UserOrderData model = itemsArrayList.get(position);
        holder.bind(model, listener);
    }

    static
    class HistoryViewHolder extends BaseViewHolder<UserOrderData> {
        /**
         * Holds the context weakly so a recycled holder does not keep it from being collected.
         */
        private WeakReference<Context> weakReference;
        private RecyclerViewItemClickListener<UserOrderData> clickListener;
        @BindView(R.id.et_date)
        TextView etDate;
        @BindView(R.id.label_4)
        TextView label4;
        @BindView(R.id.et_payment_type)
        TextView etPaymentType;
        @BindView(R.id.label2)
        TextView label2;
        @BindView(R.id.et_order_count)
        TextView etOrderCount;
        @BindView(R.id.et_order_count_label)
        TextView etOrderCountLabel;
        @BindView(R.id.et_service_cost)
        TextView etServiceCost;
        @BindView(R.id.et_service_cost_lable)
        TextView etServiceCostLable;
        @BindView(R.id.et_vip_cost)
        TextView etVipCost;
        @BindView(R.id.et_vip_cost_lable)
        TextView etVipCostLable;
        @BindView(R.id.et_receive_cost)
        TextView etReceiveCost;
        @BindView(R.id.et_receive_cost_lable)
        TextView etReceiveCostLable;
        @BindView(R.id.et_delivery_cost)
        TextView etDeliveryCost;
        @BindView(R.id.et_delivery_cost_lable)
        TextView etDeliveryCostLable;
        @BindView(R.id.et_total_cost)
        TextView etTotalCost;
        @BindView(R.id.et_total_cost_lable)
        TextView etTotalCostLable;
        @BindView(R.id.card_view)
        CardView cardView;

        HistoryViewHolder(View itemView, Context context) {
            super(itemView);
            weakReference = new WeakReference<>(context);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(UserOrderData item, RecyclerViewItemClickListener<UserOrderData> listener) {
            // The item and listener are stored on the holder because onClick runs later, outside
            // bind.
            userOrderData = item;
            clickListener = listener;

            // If TimeUtils cannot parse the creation date, the raw date text is shown instead, so
            // a recycled row does not keep the previous order's date.
            try {
                etDate.setText(TimeUtils.getTime(userOrderData.getDateCreated()));
            } catch (ParseException e) {
                e.printStackTrace();
                etDate.setText(userOrderData.getDateCreated());
            }
            etPaymentType.setText(userOrderData.getPaymentType());
            etOrderCount.setText(String.valueOf(userOrderData.getAmount()));
            etServiceCost.setText(String.valueOf(userOrderData.getServiceFees()));
            etVipCost.setText(String.valueOf(userOrderData.getVIPFees()));
            etReceiveCost.setText(String.valueOf(userOrderData.getReceiptFees()));
            etDeliveryCost.setText(String.valueOf(userOrderData.getDeliveryFees()));
            // The total is derived here from the same four fee getters shown above, not read from
            // a separate field of the order.
            etTotalCost.setText(String.valueOf((userOrderData.getServiceFees()) + (userOrderData.getVIPFees())
                    + (userOrderData.getReceiptFees()) + (userOrderData.getDeliveryFees())));
        }

        private UserOrderData userOrderData;

        @OnClick(R.id.card_view)
        public void onClick() {
            // A null listener makes taps a no-op. getAdapterPosition is read at tap time, so it
            // reflects moves since bind. It can be RecyclerView.NO_POSITION (-1) while a layout
            // update is pending.
            if (clickListener != null) {
                clickListener.onItemClicked(getAdapterPosition(), userOrderData);
            }
        }
    }
}
