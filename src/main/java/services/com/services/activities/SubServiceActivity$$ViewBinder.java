/*
 * Wires SubServiceActivity's views for ButterKnife on top of the bindings made by
 * BaseActivity$$ViewBinder. bind lets the superclass bind first, then stores the required
 * rc_details list and no_data text on the target. It gives the back button a debounced listener
 * that calls onViewClicked. The InnerUnbinder returned here clears only these two fields and the
 * back button's listener.
 */
package services.com.services.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;

public class SubServiceActivity$$ViewBinder<T extends SubServiceActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain
    // rc_details, no_data and btn_back.
    view = finder.findRequiredView(source, R.id.rc_details, "field 'rcDetails'");
    target.rcDetails = finder.castView(view, R.id.rc_details, "field 'rcDetails'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    unbinder.btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SubServiceActivity> implements Unbinder {
    private T target;

    View btnBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target becomes null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rcDetails = null;
      target.noData = null;

      btnBack.setOnClickListener(null);
    }
  }
}
