/*
 * Binds the branches list view into BranchesFragment after the base binder has set the try-again
 * string. It returns an unbinder that nulls the field once, and calling unbind again throws
 * IllegalStateException.
 */
package services.com.services.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import services.com.services.R;

public class BranchesFragment$$ViewBinder<T extends BranchesFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rc_branches, "field 'rcBranches'");
    target.rcBranches = finder.castView(view, R.id.rc_branches, "field 'rcBranches'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BranchesFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target after the subclass hook runs is what makes the next unbind call fail.
      target = null;
    }

    protected void unbind(T target) {
      target.rcBranches = null;
    }
  }
}
