/*
 * Connects an AhwalAdapter.ServiceViewHolder to its row layout. bind looks up the title text view
 * and the icon image by id, casts them into the holder's fields, and makes a tap on the card call
 * the holder's onClick. The returned InnerUnbinder keeps the card view. Its unbind nulls both
 * fields and removes the click listener. A second unbind throws, because the first one set the
 * target to null.
 */
package services.com.services.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;

public class AhwalAdapter$ServiceViewHolder$$ViewBinder<T extends AhwalAdapter.ServiceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the layout has no view with this id, findRequiredView throws with "field 'tvTitle'" in
    // the message. A renamed id therefore fails here, when the row is bound.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.image_v, "field 'image'");
    target.image = finder.castView(view, R.id.image_v, "field 'image'");
    view = finder.findRequiredView(source, R.id.card, "method 'onClick'");
    // The card view is saved in the unbinder so that unbind can remove the listener that is about
    // to be set.
    unbinder.cardView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AhwalAdapter.ServiceViewHolder> implements Unbinder {
    private T target;

    View cardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: after the first one, target is null and there is nothing
      // left to clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.image = null;

      // Removing the listener drops the anonymous class that refers to the holder.
      cardView.setOnClickListener(null);
    }
  }
}
