/*
 * Binds the SMS activation screen's layout views to their fields on the activity through Butter
 * Knife's finder, after the base class has bound its own fields. It also puts a debounced click
 * handler on the confirm button that calls onViewClicked. bind returns an InnerUnbinder that keeps
 * the button view, so that unbind can remove the listener and null every bound field. Unbinding
 * may happen only once.
 */
package services.com.services.activities;

import android.view.View;

import butterknife.Unbinder;

import services.com.services.R;

public class SMSActivity$$ViewBinder<T extends services.com.services.activities.SMSActivity> extends services.com.services.activities.BaseActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base activity's fields are set before this subclass
    // binds its own views.
    super.bind(finder, target, source);
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.login_text, "field 'loginText'");
    target.loginText = finder.castView(view, R.id.login_text, "field 'loginText'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The unbinder keeps its own reference to the button view because target.btnConfirm is nulled
    // during unbind, and the listener still has to be removed from the view.
    inner.btnConfirmView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive right after one has been
    // handled, so a quick double tap sends one activation request rather than two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_sign_in, "field 'activitySignIn'");
    target.activitySignIn = finder.castView(view, R.id.activity_sign_in, "field 'activitySignIn'");
    return inner;
  }

  /** Creates an unbinder for the view bindings of {@code target}. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends services.com.services.activities.SMSActivity> implements Unbinder {
    View btnConfirmView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call ends up here instead of
      // touching the fields again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.loginText = null;
      target.etCode = null;
      btnConfirmView.setOnClickListener(null);
      target.btnConfirm = null;
      target.activitySignIn = null;
    }
  }
}
