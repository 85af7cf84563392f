/*
 * Wires the views of one order-history row to the fields of HistoryAdapter.HistoryViewHolder,
 * routes taps on the card to the holder's onClick, and can later undo that wiring. bind looks up
 * each view by id through the Finder, casts it to its declared type and assigns it straight into
 * the holder's package-visible fields. It returns an InnerUnbinder that remembers the card view.
 * Calling unbind on that object nulls every field and detaches the click listener, and it may be
 * called only once per bind.
 */
package services.com.services.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;

/**
 * Bounding T by HistoryViewHolder lets the same binder serve any subclass of the holder, whose
 * inherited fields are assigned directly.
 */
public class HistoryAdapter$HistoryViewHolder$$ViewBinder<T extends HistoryAdapter.HistoryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the card view can be recorded on it before any listener is
    // attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the row layout has no view with this id. The quoted text only
    // names the field in that error message, and castView uses it the same way if the view is not
    // a TextView.
    view = finder.findRequiredView(source, R.id.et_date, "field 'etDate'");
    target.etDate = (TextView) finder.castView(view, R.id.et_date, "field 'etDate'");
    view = finder.findRequiredView(source, R.id.label_4, "field 'label4'");
    target.label4 = (TextView) finder.castView(view, R.id.label_4, "field 'label4'");
    view = finder.findRequiredView(source, R.id.et_payment_type, "field 'etPaymentType'");
    target.etPaymentType = (TextView) finder.castView(view, R.id.et_payment_type, "field 'etPaymentType'");
    view = finder.findRequiredView(source, R.id.label2, "field 'label2'");
    target.label2 = (TextView) finder.castView(view, R.id.label2, "field 'label2'");
    view = finder.findRequiredView(source, R.id.et_order_count, "field 'etOrderCount'");
    target.etOrderCount = (TextView) finder.castView(view, R.id.et_order_count, "field 'etOrderCount'");
    view = finder.findRequiredView(source, R.id.et_order_count_label, "field 'etOrderCountLabel'");
    target.etOrderCountLabel = (TextView) finder.castView(view, R.id.et_order_count_label, "field 'etOrderCountLabel'");
    view = finder.findRequiredView(source, R.id.et_service_cost, "field 'etServiceCost'");
    target.etServiceCost = (TextView) finder.castView(view, R.id.et_service_cost, "field 'etServiceCost'");
    view = finder.findRequiredView(source, R.id.et_service_cost_lable, "field 'etServiceCostLable'");
    target.etServiceCostLable = (TextView) finder.castView(view, R.id.et_service_cost_lable, "field 'etServiceCostLable'");
    view = finder.findRequiredView(source, R.id.et_vip_cost, "field 'etVipCost'");
    target.etVipCost = (TextView) finder.castView(view, R.id.et_vip_cost, "field 'etVipCost'");
    view = finder.findRequiredView(source, R.id.et_vip_cost_lable, "field 'etVipCostLable'");
    target.etVipCostLable = (TextView) finder.castView(view, R.id.et_vip_cost_lable, "field 'etVipCostLable'");
    view = finder.findRequiredView(source, R.id.et_receive_cost, "field 'etReceiveCost'");
    target.etReceiveCost = (TextView) finder.castView(view, R.id.et_receive_cost, "field 'etReceiveCost'");
    view = finder.findRequiredView(source, R.id.et_receive_cost_lable, "field 'etReceiveCostLable'");
    target.etReceiveCostLable = (TextView) finder.castView(view, R.id.et_receive_cost_lable, "field 'etReceiveCostLable'");
    view = finder.findRequiredView(source, R.id.et_delivery_cost, "field 'etDeliveryCost'");
    target.etDeliveryCost = (TextView) finder.castView(view, R.id.et_delivery_cost, "field 'etDeliveryCost'");
    view = finder.findRequiredView(source, R.id.et_delivery_cost_lable, "field 'etDeliveryCostLable'");
    target.etDeliveryCostLable = (TextView) finder.castView(view, R.id.et_delivery_cost_lable, "field 'etDeliveryCostLable'");
    view = finder.findRequiredView(source, R.id.et_total_cost, "field 'etTotalCost'");
    target.etTotalCost = (TextView) finder.castView(view, R.id.et_total_cost, "field 'etTotalCost'");
    view = finder.findRequiredView(source, R.id.et_total_cost_lable, "field 'etTotalCostLable'");
    target.etTotalCostLable = (TextView) finder.castView(view, R.id.et_total_cost_lable, "field 'etTotalCostLable'");
    // The card is both a field and a click target, so its view is also kept on the unbinder, which
    // needs that reference to remove the listener.
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'onClick'");
    target.cardView = (CardView) finder.castView(view, R.id.card_view, "field 'cardView'");
    unbinder.cardViewView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on a
    // row triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook: a subclass can return its own InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HistoryAdapter.HistoryViewHolder> implements Unbinder {
    private T target;

    View cardViewView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind fails here instead of touching a
      // holder that was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound field so the holder no longer references the row's views. The listener is
     * removed through cardViewView, which is independent of target.cardView being nulled just
     * after.
     */
    protected void unbind(T target) {
      target.etDate = null;
      target.label4 = null;
      target.etPaymentType = null;
      target.label2 = null;
      target.etOrderCount = null;
      target.etOrderCountLabel = null;
      target.etServiceCost = null;
      target.etServiceCostLable = null;
      target.etVipCost = null;
      target.etVipCostLable = null;
      target.etReceiveCost = null;
      target.etReceiveCostLable = null;
      target.etDeliveryCost = null;
      target.etDeliveryCostLable = null;
      target.etTotalCost = null;
      target.etTotalCostLable = null;
      cardViewView.setOnClickListener(null);
      target.cardView = null;
    }
  }
}
