/*
 * Binds the basket fragment's list, empty-state text and order button, and wires the button's
 * clicks to onViewClicked. The returned unbinder keeps the button so that unbind can remove its
 * click listener before clearing the fields. Unbinding a second time throws.
 */
package services.com.services.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;
import services.com.services.utils.TextViewNormal;

public class BasketFragment$$ViewBinder<T extends BasketFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rc_cart_items, "field 'rcCartItems'");
    target.rcCartItems = finder.castView(view, R.id.rc_cart_items, "field 'rcCartItems'");
    view = finder.findRequiredView(source, R.id.emptyview, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyview, "field 'emptyView'");
    // The description also names the method, because this view gets a click listener as well as a
    // field.
    view = finder.findRequiredView(source, R.id.btn_ask_order, "field 'btnAskOrder' and method 'onViewClicked'");
    target.btnAskOrder = finder.castView(view, R.id.btn_ask_order, "field 'btnAskOrder'");
    // The button is stored so that unbind can still reach it after the target's field has been
    // nulled; without it the listener would stay attached to the view.
    unbinder.view = view;
    // The debouncing listener forwards a click to the target's onViewClicked, which opens order
    // confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BasketFragment> implements Unbinder {
    private T target;

    View view;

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
      target.rcCartItems = null;
      target.emptyView = null;
      // Clearing the listener drops the button's reference to the target fragment.
      view.setOnClickListener(null);
      target.btnAskOrder = null;
    }
  }
}
