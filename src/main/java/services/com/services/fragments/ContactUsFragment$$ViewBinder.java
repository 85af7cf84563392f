/*
 * Wires the contact form's seven views into a ContactUsFragment after the base bindings, and
 * attaches debounced click handlers to the enquiry-type field and the send button. bind looks up
 * each required view in the source, casts it into the matching field and returns an InnerUnbinder
 * that remembers the two clickable views. A later unbind on that unbinder clears every field and
 * detaches both listeners. It may run only once per bind, because a second call throws.
 */
package services.com.services.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.TextViewNormal;

public class ContactUsFragment$$ViewBinder<T extends ContactUsFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Base bindings run first, so the fields below are set on top of whatever the parent binder
    // assigns.
    super.bind(finder, target, source);
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source view, and the quoted text names
    // the member in that error. A layout that loses one of these ids therefore fails at bind time.
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_query_type, "field 'etQueryType' and method 'onClickEnquiry'");
    target.etQueryType = finder.castView(view, R.id.et_query_type, "field 'etQueryType'");
    // Kept on the unbinder so unbind can reach this view to detach its listener without going
    // through the target's field.
    unbinder.queryTypeView = view;
    // The debouncing listener ignores taps that arrive together, so a fast double tap opens the
    // dialog once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickEnquiry();
      }
    });
    view = finder.findRequiredView(source, R.id.et_message_address, "field 'etMessageAddress'");
    target.etMessageAddress = finder.castView(view, R.id.et_message_address, "field 'etMessageAddress'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ContactUsFragment> implements Unbinder {
    private T target;

    View queryTypeView;

    View registerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the finished flag: it is nulled right after cleanup, so a second call
      // lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound field and both listeners so the views no longer point back into the
     * fragment.
     */
    protected void unbind(T target) {
      target.etUserName = null;
      target.etEmail = null;
      target.etPhone = null;
      queryTypeView.setOnClickListener(null);
      target.etQueryType = null;
      target.etMessageAddress = null;
      target.etMessage = null;
      registerView.setOnClickListener(null);
      target.btnRegister = null;
    }
  }
}
