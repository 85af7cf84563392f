/*
 * Connects MainActivity's view fields and click handlers to the views of an inflated layout, and
 * returns an object that undoes those links. bind first lets the parent binder fill inherited
 * fields. It then looks up each required id through the Finder and casts it into the matching
 * field. Click targets get debounced listeners that forward to onClick or openCloseNav. The views
 * that received listeners are kept in InnerUnbinder, so unbind can clear both the fields and those
 * listeners; unbind may be called only once.
 */
package services.com.services.activities;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields declared in BaseActivity are filled before this
    // class's own.
    super.bind(finder, target, source);
    // The unbinder is created before any lookup so that each view given a listener can be recorded
    // in it as binding proceeds.
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a missing id stops binding here instead of leaving a null field; castView then fits the view
    // to the field's type.
    view = finder.findRequiredView(source, R.id.frame_container, "field 'frameContainer'");
    target.frameContainer = finder.castView(view, R.id.frame_container, "field 'frameContainer'");
    view = finder.findRequiredView(source, R.id.list_slidermenu, "field 'navMenu'");
    target.navMenu = finder.castView(view, R.id.list_slidermenu, "field 'navMenu'");
    view = finder.findRequiredView(source, R.id.iv_settings, "field 'ivSettings'");
    target.ivSettings = finder.castView(view, R.id.iv_settings, "field 'ivSettings'");
    view = finder.findRequiredView(source, R.id.tv_settings, "field 'tvSettings'");
    target.tvSettings = finder.castView(view, R.id.tv_settings, "field 'tvSettings'");
    view = finder.findRequiredView(source, R.id.iv_home, "field 'ivHome'");
    target.ivHome = finder.castView(view, R.id.iv_home, "field 'ivHome'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
    // This view is both a field and a click target, so it is assigned to the activity and also
    // stored in the unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.home_tab, "field 'homeTab' and method 'onClick'");
    target.homeTab = finder.castView(view, R.id.home_tab, "field 'homeTab'");
    innerUnbinder.homeTabView = view;
    // The debounced listener drops a second tap that arrives before the first has been handled,
    // and passes the view on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_orders, "field 'ivOrders'");
    target.ivOrders = finder.castView(view, R.id.iv_orders, "field 'ivOrders'");
    view = finder.findRequiredView(source, R.id.tv_orders, "field 'tvOrders'");
    target.tvOrders = finder.castView(view, R.id.tv_orders, "field 'tvOrders'");
    view = finder.findRequiredView(source, R.id.ly_taps, "field 'lyTaps'");
    target.lyTaps = finder.castView(view, R.id.ly_taps, "field 'lyTaps'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer_layout, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.nav_icon, "field 'navIcon' and method 'openCloseNav'");
    target.navIcon = finder.castView(view, R.id.nav_icon, "field 'navIcon'");
    innerUnbinder.navIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openCloseNav();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // These two tabs have no field in the activity; they are looked up only to attach the shared
    // onClick handler, so the unbinder holds the only reference to them.
    view = finder.findRequiredView(source, R.id.branches_tab, "method 'onClick'");
    innerUnbinder.branchesTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buyes_tab, "method 'onClick'");
    innerUnbinder.buyesTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view that got a listener; a null target marks a finished unbind.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View homeTabView;

    View navIconView;

    View branchesTabView;

    View buyesTabView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call fails here because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound field so the activity no longer refers to its views, and detaches the
     * listeners, which also drops their captured reference to the target.
     */
    protected void unbind(T target) {
      target.frameContainer = null;
      target.navMenu = null;
      target.ivSettings = null;
      target.tvSettings = null;
      target.ivHome = null;
      target.tvHome = null;
      homeTabView.setOnClickListener(null);
      target.homeTab = null;
      target.ivOrders = null;
      target.tvOrders = null;
      target.lyTaps = null;
      target.drawer = null;
      target.toolbarTitle = null;
      navIconView.setOnClickListener(null);
      target.navIcon = null;
      target.toolbar = null;
      branchesTabView.setOnClickListener(null);
      buyesTabView.setOnClickListener(null);
    }
  }
}
