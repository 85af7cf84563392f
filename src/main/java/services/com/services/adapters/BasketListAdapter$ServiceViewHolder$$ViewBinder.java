/*
 * Connects a BasketListAdapter.ServiceViewHolder to its cart-row layout. bind fills the five text
 * fields (item name, beneficiary name, count, price and price label) by id and sets the delete
 * button to call onDeleteClicked. The returned InnerUnbinder keeps the delete button. Its unbind
 * nulls the five fields and removes the button's listener. The target is then set to null, so a
 * second unbind throws.
 */
package services.com.services.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;

public class BasketListAdapter$ServiceViewHolder$$ViewBinder<T extends BasketListAdapter.ServiceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If any of these ids is missing from the layout, findRequiredView throws. The quoted field
    // name in the message shows which one failed.
    view = finder.findRequiredView(source, R.id.tv_cart_name, "field 'tvCartName'");
    target.tvCartName = finder.castView(view, R.id.tv_cart_name, "field 'tvCartName'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_count, "field 'etCount'");
    target.etCount = finder.castView(view, R.id.et_count, "field 'etCount'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.price_lable, "field 'priceLable'");
    // castView casts each found view to its field's declared type; priceLable is a TextView on the
    // holder.
    target.priceLable = finder.castView(view, R.id.price_lable, "field 'priceLable'");
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClicked'");
    // The delete button is saved in the unbinder so that unbind can later remove this listener.
    unbinder.deleteButton = view;
    // The debouncing listener collapses rapid repeated taps into one call of onDeleteClicked().
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onDeleteClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BasketListAdapter.ServiceViewHolder> implements Unbinder {
    private T target;

    View deleteButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and fails instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvCartName = null;
      target.etUserName = null;
      target.etCount = null;
      target.etPrice = null;
      target.priceLable = null;

      // Removing the listener drops the anonymous class that refers to the holder.
      deleteButton.setOnClickListener(null);
    }
  }
}
