/*
 * Connects a SubServieAhwalAdapter.ServiceViewHolder to its row view. bind() stores the title and
 * image views in the holder's tvTitle and image fields. It then attaches listeners on two card
 * views, one calling onClick() and the other onClick2(). The returned InnerUnbinder remembers both
 * card views, so unbind() can null the two fields and detach both listeners; it can run only once.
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

public class SubServieAhwalAdapter$ServiceViewHolder$$ViewBinder<T extends SubServieAhwalAdapter.ServiceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // R.id.image_v is required as well, so a row without it fails here during binding.
    view = finder.findRequiredView(source, R.id.image_v, "field 'image'");
    target.image = finder.castView(view, R.id.image_v, "field 'image'");
    view = finder.findRequiredView(source, R.id.card, "method 'onClick'");
    unbinder.cardView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap starts onClick() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each card gets its own field on the unbinder because unbind() must detach each listener
    // separately.
    view = finder.findRequiredView(source, R.id.card_2, "method 'onClick2'");
    unbinder.card2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SubServieAhwalAdapter.ServiceViewHolder> implements Unbinder {
    private T target;

    View cardView;

    View card2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes it a one-shot guard: a second call throws
      // rather than reaching views that are already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.image = null;

      cardView.setOnClickListener(null);
      // Both cards are detached, matching the two listeners set in bind().
      card2View.setOnClickListener(null);
    }
  }
}
