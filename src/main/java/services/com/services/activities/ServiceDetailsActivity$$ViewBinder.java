/*
 * Connects ServiceDetailsActivity's view fields and two click handlers to the views found in
 * source, and returns an unbinder that later clears them. bind first lets the BaseActivity binder
 * bind its own views. It then looks up each required id and casts the view to the field's declared
 * type, so a missing or mistyped view makes bind fail at once rather than later. The back and send
 * buttons get listeners that call onClick and onViewClicked, and their views are kept on the
 * InnerUnbinder so unbind can detach those listeners. Each unbinder can be used to unbind only
 * once.
 */
package services.com.services.activities;

import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;
import services.com.services.utils.TextViewNormal;

/**
 * T is bounded by ServiceDetailsActivity so bind can assign its package-visible fields directly;
 * extending the BaseActivity binder lets super.bind handle the base class's views.
 */
public class ServiceDetailsActivity$$ViewBinder<T extends ServiceDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Runs before any field of this class is assigned, so the base class's views are bound first.
    super.bind(finder, target, source);
    // createUnbinder is protected and can be overridden, so a subclass binder can supply its own
    // InnerUnbinder that clears further fields.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each pair of lines finds the view by id and then casts it to the field's type; the quoted
    // string only names the binding in the error message if the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.card_desc, "field 'cardDesc'");
    target.cardDesc = finder.castView(view, R.id.card_desc, "field 'cardDesc'");
    view = finder.findRequiredView(source, R.id.ll_document, "field 'llDocument'");
    target.llDocument = finder.castView(view, R.id.ll_document, "field 'llDocument'");
    view = finder.findRequiredView(source, R.id.card_document, "field 'cardDocument'");
    target.cardDocument = finder.castView(view, R.id.card_document, "field 'cardDocument'");
    view = finder.findRequiredView(source, R.id.ll_steps, "field 'llSteps'");
    target.llSteps = finder.castView(view, R.id.ll_steps, "field 'llSteps'");
    view = finder.findRequiredView(source, R.id.card_steps, "field 'cardSteps'");
    target.cardSteps = finder.castView(view, R.id.card_steps, "field 'cardSteps'");
    view = finder.findRequiredView(source, R.id.ll_fees, "field 'llFees'");
    target.llFees = finder.castView(view, R.id.ll_fees, "field 'llFees'");
    view = finder.findRequiredView(source, R.id.card_fees, "field 'cardFees'");
    target.cardFees = finder.castView(view, R.id.card_fees, "field 'cardFees'");
    view = finder.findRequiredView(source, R.id.activity_service_sub_category_actvitiy, "field 'activityServiceSubCategoryActvitiy'");
    target.activityServiceSubCategoryActvitiy = finder.castView(view, R.id.activity_service_sub_category_actvitiy, "field 'activityServiceSubCategoryActvitiy'");
    view = finder.findRequiredView(source, R.id.ll_requirement, "field 'llRequirement'");
    target.llRequirement = finder.castView(view, R.id.ll_requirement, "field 'llRequirement'");
    view = finder.findRequiredView(source, R.id.card_requirement, "field 'cardRequirement'");
    target.cardRequirement = finder.castView(view, R.id.card_requirement, "field 'cardRequirement'");
    view = finder.findRequiredView(source, R.id.ll_available, "field 'llAvailable'");
    target.llAvailable = finder.castView(view, R.id.ll_available, "field 'llAvailable'");
    view = finder.findRequiredView(source, R.id.card_available, "field 'cardAvailable'");
    target.cardAvailable = finder.castView(view, R.id.card_available, "field 'cardAvailable'");
    view = finder.findRequiredView(source, R.id.ll_near, "field 'llNear'");
    target.llNear = finder.castView(view, R.id.ll_near, "field 'llNear'");
    view = finder.findRequiredView(source, R.id.card_near, "field 'cardNear'");
    target.cardNear = finder.castView(view, R.id.card_near, "field 'cardNear'");
    view = finder.findRequiredView(source, R.id.ll_payment_type, "field 'llPaymentType'");
    target.llPaymentType = finder.castView(view, R.id.ll_payment_type, "field 'llPaymentType'");
    view = finder.findRequiredView(source, R.id.card_payment_type, "field 'cardPaymentType'");
    target.cardPaymentType = finder.castView(view, R.id.card_payment_type, "field 'cardPaymentType'");
    view = finder.findRequiredView(source, R.id.ll_more_fees, "field 'llMoreFees'");
    target.llMoreFees = finder.castView(view, R.id.ll_more_fees, "field 'llMoreFees'");
    view = finder.findRequiredView(source, R.id.card_more_fees, "field 'cardMoreFees'");
    target.cardMoreFees = finder.castView(view, R.id.card_more_fees, "field 'cardMoreFees'");
    view = finder.findRequiredView(source, R.id.ll_details, "field 'llDetails'");
    target.llDetails = finder.castView(view, R.id.ll_details, "field 'llDetails'");
    view = finder.findRequiredView(source, R.id.card_details, "field 'cardDetails'");
    target.cardDetails = finder.castView(view, R.id.card_details, "field 'cardDetails'");
    // Neither button is stored in an activity field; its view is kept on the unbinder only so that
    // unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    unbinder.btnBackView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap should not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // Same pattern as the back button; a tap here runs the activity's onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    unbinder.btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The caller must keep this unbinder to clear the bindings; the unbinder returned by
    // super.bind is not kept here.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the two button views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends ServiceDetailsActivity> implements Unbinder {
    /**
     * Stays non-null until unbind runs; null marks the bindings as already cleared.
     */
    private T target;

    View btnBackView;

    View btnSendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the once-only check cannot be skipped; a second call throws
     * IllegalStateException instead of clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets every field that bind assigned back to null, then detaches both listeners so the button
     * views no longer hold the anonymous classes that refer to the target.
     */
    protected void unbind(T target) {
      target.title = null;
      target.description = null;
      target.cardDesc = null;
      target.llDocument = null;
      target.cardDocument = null;
      target.llSteps = null;
      target.cardSteps = null;
      target.llFees = null;
      target.cardFees = null;
      target.activityServiceSubCategoryActvitiy = null;
      target.llRequirement = null;
      target.cardRequirement = null;
      target.llAvailable = null;
      target.cardAvailable = null;
      target.llNear = null;
      target.cardNear = null;
      target.llPaymentType = null;
      target.cardPaymentType = null;
      target.llMoreFees = null;
      target.cardMoreFees = null;
      target.llDetails = null;
      target.cardDetails = null;
      btnBackView.setOnClickListener(null);
      btnSendView.setOnClickListener(null);
    }
  }
}
