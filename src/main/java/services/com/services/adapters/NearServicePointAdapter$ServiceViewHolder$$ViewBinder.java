/*
 * Attaches a ServiceViewHolder to its row. The title view is looked up and cast into the holder's
 * tvTitle field, and the card gets a debounced click listener. The returned InnerUnbinder later
 * clears the field and the listener, and only once.
 */
package services.com.services.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;
import services.com.services.utils.TextViewNormal;

/**
 * Binds tvTitle and routes clicks on R.id.card to onClick.
 */
public class NearServicePointAdapter$ServiceViewHolder$$ViewBinder<T extends NearServicePointAdapter.ServiceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextViewNormal) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The card has no holder field, so its view is kept only on the unbinder, which needs it to
    // detach the listener.
    view = finder.findRequiredView(source, R.id.card, "method 'onClick'");
    unbinder.cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NearServicePointAdapter.ServiceViewHolder> implements Unbinder {
    private T target;

    View cardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here because target is nulled after the first.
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
