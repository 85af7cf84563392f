/*
 * Wires NearServicePointActivity's views after its layout is inflated. It looks up the list view
 * and the back button in the given source, stores the list on the activity and routes back-button
 * clicks to onClick. The returned unbinder keeps the button so that unbind can detach its listener
 * and clear the field.
 */
package services.com.services.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;

public class NearServicePointActivity$$ViewBinder<T extends NearServicePointActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.rc_near_point, "field 'rcNearPoint'");
    target.rcNearPoint = finder.castView(view, R.id.rc_near_point, "field 'rcNearPoint'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    unbinder.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NearServicePointActivity> implements Unbinder {
    private T target;

    View backButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rcNearPoint = null;

      backButtonView.setOnClickListener(null);
    }
  }
}
