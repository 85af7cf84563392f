/*
 * Connects a BranchesListAdapter.BranchViewHolder to its branch-row layout. bind fills the five
 * TextViewNormal fields (address, governorate, area, working days, working hours) by id and makes
 * the location button call onViewClicked. The returned InnerUnbinder keeps that button. Its unbind
 * nulls the five fields and removes the button's listener. It then forgets the target, so a
 * repeated unbind throws.
 */
package services.com.services.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import services.com.services.R;
import services.com.services.utils.TextViewNormal;

public class BranchesListAdapter$BranchViewHolder$$ViewBinder<T extends BranchesListAdapter.BranchViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if its id is missing from branch_list_item. The quoted field name in the
    // message shows which one failed.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    // castView turns the found view into the field's declared type, TextViewNormal.
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_governorat, "field 'tvGovernorat'");
    target.tvGovernorat = finder.castView(view, R.id.tv_governorat, "field 'tvGovernorat'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_working_days, "field 'tvWorkingDays'");
    target.tvWorkingDays = finder.castView(view, R.id.tv_working_days, "field 'tvWorkingDays'");
    view = finder.findRequiredView(source, R.id.tv_working_hours, "field 'tvWorkingHours'");
    target.tvWorkingHours = finder.castView(view, R.id.tv_working_hours, "field 'tvWorkingHours'");
    view = finder.findRequiredView(source, R.id.btn_location, "method 'onViewClicked'");
    // The location button is kept so that unbind can detach the listener set just below.
    unbinder.locationView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BranchesListAdapter.BranchViewHolder> implements Unbinder {
    private T target;

    View locationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is refused, because the fields were already cleared and target was set to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvAddress = null;
      target.tvGovernorat = null;
      target.tvArea = null;
      target.tvWorkingDays = null;
      target.tvWorkingHours = null;

      // Detaching the listener releases the anonymous class that refers to the holder.
      locationView.setOnClickListener(null);
    }
  }
}
