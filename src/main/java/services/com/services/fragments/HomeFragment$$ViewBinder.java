/*
 * Binds HomeFragment's six category images and six clickable containers from the inflated layout,
 * on top of the bindings made by the BaseFragment binder. Each container gets a debouncing click
 * listener that calls the matching onClick method on the fragment. The container views are kept in
 * the unbinder so their listeners can be removed later. Unbinding nulls the image fields, clears
 * the six listeners and drops the target, so a second call throws IllegalStateException.
 */
package services.com.services.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The superclass binds BaseFragment's views first; this method then adds HomeFragment's.
    super.bind(finder, target, source);
    // Created before the click bindings because each clicked view is stored in it for later
    // cleanup.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_traffic, "field 'ivTraffic'");
    target.ivTraffic = finder.castView(view, R.id.iv_traffic, "field 'ivTraffic'");
    view = finder.findRequiredView(source, R.id.iv_out_egypt, "field 'ivOutEgypt'");
    target.ivOutEgypt = finder.castView(view, R.id.iv_out_egypt, "field 'ivOutEgypt'");
    view = finder.findRequiredView(source, R.id.iv_others, "field 'ivOthers'");
    target.ivOthers = finder.castView(view, R.id.iv_others, "field 'ivOthers'");
    // castView casts the found view to the field's declared type, ImageView here, and uses the
    // quoted description in the error if the cast fails.
    view = finder.findRequiredView(source, R.id.tv_ahwal_madany, "field 'ivAhwalMadany'");
    target.ivAhwalMadany = finder.castView(view, R.id.tv_ahwal_madany, "field 'ivAhwalMadany'");
    view = finder.findRequiredView(source, R.id.iv_comapnies, "field 'ivComapnies'");
    target.ivComapnies = finder.castView(view, R.id.iv_comapnies, "field 'ivComapnies'");
    view = finder.findRequiredView(source, R.id.iv_fogein, "field 'ivFogein'");
    target.ivFogein = finder.castView(view, R.id.iv_fogein, "field 'ivFogein'");
    // The description names a method, not a field; this view is kept only in the unbinder and is
    // not stored on the fragment.
    view = finder.findRequiredView(source, R.id.page_1, "method 'onClickAhwalMadany'");
    unbinder.page1View = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks across debounced
    // views, so a quick double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The listener holds a reference to the fragment, which is why unbind has to remove it from
      // the view.
      @Override public void doClick(View p0) {
        target.onClickAhwalMadany();
      }
    });
    view = finder.findRequiredView(source, R.id.page_2, "method 'onClickCompanies'");
    unbinder.page2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCompanies();
      }
    });
    view = finder.findRequiredView(source, R.id.page_3, "method 'onClickWafedeen'");
    unbinder.page3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickWafedeen();
      }
    });
    // The fourth container uses ly_page_4, while the others use page_N ids; each id still maps to
    // exactly one fragment method.
    view = finder.findRequiredView(source, R.id.ly_page_4, "method 'onClickTraffic'");
    unbinder.lyPage4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTraffic();
      }
    });
    view = finder.findRequiredView(source, R.id.page_5, "method 'onClickOutEgypt'");
    unbinder.page5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickOutEgypt();
      }
    });
    view = finder.findRequiredView(source, R.id.page_6, "method 'onClickOthers'");
    unbinder.page6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickOthers();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target together with the six clicked views, so unbind can detach their listeners
   * without searching the layout again.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View page1View;

    View page2View;

    View page3View;

    View lyPage4View;

    View page5View;

    View page6View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses cannot skip the double-unbind check; they override unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivTraffic = null;
      target.ivOutEgypt = null;
      target.ivOthers = null;
      target.ivAhwalMadany = null;
      target.ivComapnies = null;
      target.ivFogein = null;
      // Removing the listeners releases the anonymous listeners that reference the fragment.
      page1View.setOnClickListener(null);
      page2View.setOnClickListener(null);
      page3View.setOnClickListener(null);
      lyPage4View.setOnClickListener(null);
      page5View.setOnClickListener(null);
      page6View.setOnClickListener(null);
    }
  }
}
