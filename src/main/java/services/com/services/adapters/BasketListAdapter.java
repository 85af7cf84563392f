/*
 * Lists cart items in a RecyclerView. Each cart_item_list_item row shows the service name, the
 * beneficiary's full Arabic name, the quantity and a fee total. onCreateViewHolder builds a
 * ServiceViewHolder that binds its views once. onBindViewHolder gives it the CartItem at that
 * position and the adapter's single listener. The row's delete button reports the adapter position
 * and the bound CartItem through that listener, so the listener's caller decides what deletion
 * means.
 */
package services.com.services.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import services.com.services.R;
import services.com.services.models.CartItem;
import services.com.services.utils.BaseViewHolder;
import services.com.services.utils.RecyclerViewItemClickListener;

public class BasketListAdapter extends GenericAdapterRecyclerView<CartItem, BasketListAdapter.ServiceViewHolder> {
    /**
     * This one listener is handed to every holder on each bind. It receives the delete taps.
     */
    private RecyclerViewItemClickListener<CartItem> listener;

    public BasketListAdapter(List<CartItem> cartItems, RecyclerViewItemClickListener<CartItem> clickListener) {
        super(cartItems);
        this.listener = clickListener;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_list_item, parent, false);
        return new ServiceViewHolder(view, parent.getContext());
    }

    @Override
    public void onViewRecycled(ServiceViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder viewHolder, int position) {
        // itemsArrayList holds the cartItems passed to super. The position must be within its
        // size.
        CartItem currentItem = itemsArrayList.get(position);
        viewHolder.bind(currentItem, listener);
    }

    static class ServiceViewHolder extends BaseViewHolder<CartItem> {
        @BindView(R.id.tv_cart_name)
        TextView tvCartName;
        @BindView(R.id.et_user_name)
        TextView etUserName;
        @BindView(R.id.et_count)
        TextView etCount;
        @BindView(R.id.et_price)
        TextView etPrice;
        @BindView(R.id.price_lable)
        TextView priceLable;
        private CartItem cartItem;
        private RecyclerViewItemClickListener<CartItem> clickListener;

        /**
         * The context parameter is accepted but not kept: nothing in this holder needs it after
         * construction.
         */
        ServiceViewHolder(View itemView, Context context) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(CartItem cartItem, RecyclerViewItemClickListener<CartItem> clickListener) {
            // The item and listener are saved for onDeleteClicked, which runs later when the user
            // taps delete.
            this.cartItem = cartItem;
            this.clickListener = clickListener;

            tvCartName.setText(cartItem.getServiceName());
            // Builds the full name from the four Arabic name parts, skipping null ones. Example:
            // first "A", second null, third "C", family "D" gives "A C D". If the first part is
            // null, the text starts with a space, e.g. " B C D".
            String userName = "";
            if (cartItem.getBeneficiaryFirstNameArabic() != null) {
                userName += cartItem.getBeneficiaryFirstNameArabic();
            }
            if (cartItem.getBeneficiarySecondNameArabic() != null) {
                userName += (" " + cartItem.getBeneficiarySecondNameArabic());
            }
            if (cartItem.getBeneficiaryThirdNameArabic() != null) {
                userName += (" " + cartItem.getBeneficiaryThirdNameArabic());
            }
            if (cartItem.getBeneficiaryFamilyNameArabic() != null) {
                userName += (" " + cartItem.getBeneficiaryFamilyNameArabic());
            }

            etUserName.setText(userName);
            etCount.setText(String.valueOf(cartItem.getQuantity()));
            // Price is the sum of five fees: government, service, receipt, delivery and VIP.
            // Example: 10 + 5 + 2 + 3 + 0 gives 20, turned into text by String.valueOf. Quantity
            // is shown separately and is not part of the sum.
            etPrice.setText(String.valueOf(cartItem.getGovernmentFees() + cartItem.getServiceFees() + cartItem.getReceiptFees() + cartItem.getDeliveryFees() + cartItem.getVIPFees()));
        }

        @OnClick(R.id.btn_delete)
        public void onDeleteClicked() {
            // clickListener is null until bind has run, so delete taps on an unbound holder do
            // nothing.
            if (clickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row has just been
                // removed. The listener should check it before indexing a list.
                clickListener.onItemClicked(getAdapterPosition(), cartItem);
            }
        }
    }
}
