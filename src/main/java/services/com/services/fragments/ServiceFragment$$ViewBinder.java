/*
 * Looks up the grid of sub-category titles and the empty-state text view in the inflated layout
 * and stores them on a ServiceFragment, after the BaseFragment binder has bound its views. The
 * unbinder it returns nulls those two fields. It clears its own target reference, so a second
 * unbind call throws IllegalStateException.
 */
package services.com.services.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import services.com.services.R;

public class ServiceFragment$$ViewBinder<T extends ServiceFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing rc_titles or no_data id makes the bind fail, with the quoted field name in the
    // error.
    view = finder.findRequiredView(source, R.id.rc_titles, "field 'rcTitles'");
    target.rcTitles = finder.castView(view, R.id.rc_titles, "field 'rcTitles'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ServiceFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rcTitles = null;
      target.noData = null;
    }
  }
}
