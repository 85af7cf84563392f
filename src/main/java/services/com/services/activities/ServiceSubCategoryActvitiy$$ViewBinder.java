/*
 * Wires ServiceSubCategoryActvitiy's views for ButterKnife. bind finds the recycler view and the
 * back button in source and stores the list on the target. It gives the button a debounced click
 * listener that calls target.onClick. The returned InnerUnbinder keeps the button, so unbind can
 * later null the field and detach the listener; unbind may be called only once.
 */
package services.com.services.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;

public class ServiceSubCategoryActvitiy$$ViewBinder<T extends ServiceSubCategoryActvitiy> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so each button can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rc_sub_service, "field 'rcSubService'");
    target.rcSubService = finder.castView(view, R.id.rc_sub_service, "field 'rcSubService'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    unbinder.btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ServiceSubCategoryActvitiy> implements Unbinder {
    private T target;

    View btnBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rcSubService = null;

      btnBack.setOnClickListener(null);
    }
  }
}
