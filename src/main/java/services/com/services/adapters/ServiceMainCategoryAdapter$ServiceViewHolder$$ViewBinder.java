/*
 * Connects a ServiceMainCategoryAdapter.ServiceViewHolder to its row view. bind() puts the title
 * view into the holder's tvTitle field and attaches a click listener on the card view that calls
 * the holder's onClick(). The returned InnerUnbinder keeps the holder and the card view, so
 * unbind() can later null tvTitle and detach the listener, and it can do so only once.
 */
package services.com.services.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;
import services.com.services.utils.TextViewNormal;

public class ServiceMainCategoryAdapter$ServiceViewHolder$$ViewBinder<T extends ServiceMainCategoryAdapter.ServiceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the row lacks R.id.tv_title, so a
    // missing id shows up here at bind time and not later as a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.card, "method 'onClick'");
    // The unbinder keeps the card view because unbind() needs it to remove this listener.
    unbinder.cardView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap triggers
    // onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ServiceMainCategoryAdapter.ServiceViewHolder> implements Unbinder {
    private T target;

    View cardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also records whether the bindings are still live. It is cleared after the first
      // unbind, so a second call throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;

      cardView.setOnClickListener(null);
    }
  }
}
