/*
 * Shows branch offices in a RecyclerView, one branch_list_item row per BranchData, with address,
 * governorate, area, opening days and opening hours. onCreateViewHolder creates a BranchViewHolder
 * that binds its views in its constructor. onBindViewHolder passes it the BranchData at that
 * position and the adapter's one listener. Tapping the row's location button sends the holder's
 * adapter position and that BranchData back through the listener.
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
import services.com.services.models.BranchData;
import services.com.services.utils.BaseViewHolder;
import services.com.services.utils.RecyclerViewItemClickListener;
import services.com.services.utils.TextViewNormal;

public class BranchesListAdapter extends GenericAdapterRecyclerView<BranchData, BranchesListAdapter.BranchViewHolder> {
    /**
     * This one listener is passed to every holder when it binds, and it receives the
     * location-button taps.
     */
    private RecyclerViewItemClickListener<BranchData> listener;

    public BranchesListAdapter(List<BranchData> branchDatas, RecyclerViewItemClickListener<BranchData> clickListener) {
        super(branchDatas);
        this.listener = clickListener;
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_list_item, parent, false);
        return new BranchViewHolder(view, parent.getContext());
    }

    @Override
    public void onViewRecycled(BranchViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(BranchViewHolder viewHolder, int position) {
        // itemsArrayList holds the branchDatas given to super. The position must index into it.
        BranchData currentItem = itemsArrayList.get(position);
        viewHolder.bind(currentItem, listener);
    }

    static class BranchViewHolder extends BaseViewHolder<BranchData> {
        @BindView(R.id.tv_address)
        TextViewNormal tvAddress;
        @BindView(R.id.tv_governorat)
        TextViewNormal tvGovernorat;
        @BindView(R.id.tv_area)
        TextViewNormal tvArea;
        @BindView(R.id.tv_working_days)
        TextViewNormal tvWorkingDays;
        @BindView(R.id.tv_working_hours)
        TextViewNormal tvWorkingHours;
        private BranchData branchData;
        private RecyclerViewItemClickListener<BranchData> clickListener;
        private WeakReference<Context> weakReference;

        BranchViewHolder(View itemView, Context context) {
            super(itemView);
            // The context is held only weakly, so the holder does not keep the context alive.
            weakReference = new WeakReference<>(context);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(BranchData branchData, RecyclerViewItemClickListener<BranchData> clickListener) {
            // The branch and listener are saved because onViewClicked needs them when the location
            // button is tapped later.
            this.branchData = branchData;
            this.clickListener = clickListener;
            tvAddress.setText(branchData.getAddress());
            tvGovernorat.setText(branchData.getGovernorat());
            tvArea.setText(branchData.getArea());
            // Days and hours are joined into "from X to Y" text. Example: open days "Sat" and
            // "Thu" give "from Sat to Thu". Java string concatenation turns a null value into
            // "null".
            tvWorkingDays.setText("from " + branchData.getOpenDaysFrom() + " to " + branchData.getOpenDaysTo());
            tvWorkingHours.setText("from " + branchData.getStartTime() + " to " + branchData.getEndTime());
        }

        @OnClick(R.id.btn_location)
        public void onViewClicked() {
            // clickListener is null until bind has run, so a tap before binding is ignored.
            if (clickListener != null) {
                // getAdapterPosition gives RecyclerView.NO_POSITION (-1) once the holder no longer
                // maps to an item, and that value is passed through as is.
                clickListener.onItemClicked(getAdapterPosition(), branchData);
            }
        }
    }
}
