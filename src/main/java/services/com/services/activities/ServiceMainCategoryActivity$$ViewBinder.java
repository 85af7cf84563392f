/*
 * Binds ServiceMainCategoryActivity's RecyclerView field and its back button's click handler, and
 * returns an unbinder that clears both exactly once.
 */
package services.com.services.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;

public class ServiceMainCategoryActivity$$ViewBinder<T extends ServiceMainCategoryActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Unlike the details binder, there is no superclass binder to call first, so binding starts
    // here.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rc_service, "field 'rcService'");
    target.rcService = finder.castView(view, R.id.rc_service, "field 'rcService'");
    // The back button is not kept in a field; its view is held on the unbinder only so its
    // listener can be removed.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    unbinder.btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ServiceMainCategoryActivity> implements Unbinder {
    private T target;

    View btnBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws IllegalStateException, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the field and detaches the listener, which holds a reference to the target.
     */
    protected void unbind(T target) {
      target.rcService = null;
      btnBackView.setOnClickListener(null);
    }
  }
}
