/*
 * Binds two click targets of NearPointServiceDetailsActivity after the base binder has run: the
 * map image to onClick and the back button to onPressBack, each through a debouncing listener. No
 * fields are set, so the returned unbinder only removes these two listeners, and a second unbind
 * throws.
 */
package services.com.services.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;

public class NearPointServiceDetailsActivity$$ViewBinder<T extends NearPointServiceDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_map, "method 'onClick'");
    unbinder.mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view passed in is not forwarded.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onPressBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressBack();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NearPointServiceDetailsActivity> implements Unbinder {
    View mapView;

    View backView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Only listeners are cleared, because this binder assigns no fields on the target.
     */
    protected void unbind(T target) {
      mapView.setOnClickListener(null);
      backView.setOnClickListener(null);
    }
  }
}
