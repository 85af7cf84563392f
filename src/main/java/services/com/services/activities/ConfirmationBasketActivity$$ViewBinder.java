/*
 * Connects the confirmation screen's layout to its activity. bind looks up each view by id and
 * stores it in the matching field of the target. It attaches click listeners that forward to the
 * activity's onViewClicked methods, then returns an InnerUnbinder that remembers every view given
 * a listener. Calling unbind on that object later removes those listeners and nulls the fields,
 * and it may run only once per bind.
 */
package services.com.services.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.TextViewNormal;

public class ConfirmationBasketActivity$$ViewBinder<T extends ConfirmationBasketActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The base binder runs first, so the bindings declared for BaseActivity are in place before
    // this screen's own views are bound.
    super.bind(finder, target, source);
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time when the id is missing from the layout; the description
    // string names the field and method for that error.
    view = finder.findRequiredView(source, R.id.et_goverment_live, "field 'etGovermentLive' and method 'onViewClicked'");
    target.etGovermentLive = finder.castView(view, R.id.et_goverment_live, "field 'etGovermentLive'");
    unbinder.etGovermentLiveView = view;
    // The debouncing listener ignores a second click that arrives in quick succession, and it
    // passes the clicked view on so onViewClicked can pick its action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_area_live, "field 'etAreaLive' and method 'onViewClicked'");
    target.etAreaLive = finder.castView(view, R.id.et_area_live, "field 'etAreaLive'");
    unbinder.etAreaLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only assigned to fields and are not kept in the unbinder,
    // since there is no listener to remove later.
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.tv_recieve_fees, "field 'tvRecieveFees'");
    target.tvRecieveFees = finder.castView(view, R.id.tv_recieve_fees, "field 'tvRecieveFees'");
    view = finder.findRequiredView(source, R.id.rb_recieve, "field 'rbRecieve' and method 'onViewClicked'");
    target.rbRecieve = finder.castView(view, R.id.rb_recieve, "field 'rbRecieve'");
    unbinder.rbRecieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delivery_fees, "field 'tvDeliveryFees'");
    target.tvDeliveryFees = finder.castView(view, R.id.tv_delivery_fees, "field 'tvDeliveryFees'");
    view = finder.findRequiredView(source, R.id.rb_delivery, "field 'rbDelivery' and method 'onViewClicked'");
    target.rbDelivery = finder.castView(view, R.id.rb_delivery, "field 'rbDelivery'");
    unbinder.rbDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_btns_1, "field 'radioBtns1'");
    target.radioBtns1 = finder.castView(view, R.id.radio_btns_1, "field 'radioBtns1'");
    view = finder.findRequiredView(source, R.id.radio_btns_2, "field 'radioBtns2'");
    target.radioBtns2 = finder.castView(view, R.id.radio_btns_2, "field 'radioBtns2'");
    // The order button has no field of its own; the view is kept only in the unbinder so its
    // listener can be cleared.
    view = finder.findRequiredView(source, R.id.btn_make_order, "method 'onViewClicked'");
    unbinder.btnMakeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    unbinder.btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The back button goes to the no-argument onViewClicked overload, not to the id switch.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view that received a listener; a null target marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends ConfirmationBasketActivity> implements Unbinder {
    private T target;

    View etGovermentLiveView;

    View etAreaLiveView;

    View rbRecieveView;

    View rbDeliveryView;

    View btnMakeOrderView;

    View btnBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws rather than touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are detached as well as fields nulled, because each listener refers to the
      // target and would keep the activity reachable from its views.
      etGovermentLiveView.setOnClickListener(null);
      target.etGovermentLive = null;
      etAreaLiveView.setOnClickListener(null);
      target.etAreaLive = null;
      target.etAddress = null;
      target.tvRecieveFees = null;
      rbRecieveView.setOnClickListener(null);
      target.rbRecieve = null;
      target.tvDeliveryFees = null;
      rbDeliveryView.setOnClickListener(null);
      target.rbDelivery = null;
      target.radioBtns1 = null;
      target.radioBtns2 = null;
      btnMakeOrderView.setOnClickListener(null);
      btnBackView.setOnClickListener(null);
    }
  }
}
