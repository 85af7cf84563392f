/*
 * Wires UpdatePasswordActivity's views for ButterKnife after BaseActivity$$ViewBinder has bound
 * its own. bind stores the current and new password fields on the target. It gives btn_back and
 * btn_save debounced listeners that both call onViewClicked with the clicked view, so the activity
 * tells them apart by id. The returned InnerUnbinder keeps both buttons so it can detach their
 * listeners and null the two fields.
 */
package services.com.services.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;
import services.com.services.utils.CustomEditText;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_new, "field 'etPasswordNew'");
    target.etPasswordNew = finder.castView(view, R.id.et_password_new, "field 'etPasswordNew'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    unbinder.btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 matters: onViewClicked switches on its id to choose between going back and
        // saving.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    unbinder.btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UpdatePasswordActivity> implements Unbinder {
    private T target;

    View btnBack;
    View btnSave;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etPassword = null;
      target.etPasswordNew = null;

      // Both listeners are removed so neither button still calls into the target after unbinding.
      btnBack.setOnClickListener(null);
      btnSave.setOnClickListener(null);
    }
  }
}
