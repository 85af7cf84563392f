/*
 * Connects the account screen's layout views to the fragment's fields and click handlers, and
 * later undoes that connection. bind first lets the base fragment's binder do its part. It then
 * finds each required view by id in source, casts it to the field's type and stores it on target.
 * Views that take clicks also get a debouncing listener and are kept on an InnerUnbinder. That
 * unbinder's unbind nulls every field and removes each listener, and it throws if called a second
 * time, so the order is one bind and then one unbind.
 */
package services.com.services.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.TextViewNormal;

public class AccountFragment$$ViewBinder<T extends services.com.services.fragments.AccountFragment> extends services.com.services.fragments.BaseFragment$$ViewBinder<T> {
  /**
   * findRequiredView fails with an exception that quotes the description string when the id is not
   * in source, so each of these views must exist in the layout. castView fails in the same way
   * when the view is not of the field's type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The base binder runs first so the inherited fields are set before this screen's own fields.
    super.bind(finder, target, source);
    // Made through a protected factory so a subclass binder can return its own InnerUnbinder
    // subclass that clears extra state.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.<TextViewNormal>castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = (View) finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = finder.<CustomEditText>castView(view, R.id.et_first_name, "field 'etFirstName'");
    view = (View) finder.findRequiredView(source, R.id.et_second_name, "field 'etSecondName'");
    target.etSecondName = finder.<CustomEditText>castView(view, R.id.et_second_name, "field 'etSecondName'");
    view = (View) finder.findRequiredView(source, R.id.et_third_name, "field 'etThirdName'");
    target.etThirdName = finder.<CustomEditText>castView(view, R.id.et_third_name, "field 'etThirdName'");
    view = (View) finder.findRequiredView(source, R.id.et_forth_name, "field 'etForthName'");
    target.etForthName = finder.<CustomEditText>castView(view, R.id.et_forth_name, "field 'etForthName'");
    view = (View) finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.<TextViewNormal>castView(view, R.id.tv_email, "field 'tvEmail'");
    view = (View) finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.<CustomEditText>castView(view, R.id.et_email, "field 'etEmail'");
    view = (View) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.<CustomEditText>castView(view, R.id.et_password, "field 'etPassword'");
    view = (View) finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.<TextViewNormal>castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = (View) finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.<CustomEditText>castView(view, R.id.et_mobile, "field 'etMobile'");
    // This view is both a field and a click target. It is kept on the unbinder so that unbind can
    // remove its listener.
    view = (View) finder.findRequiredView(source, R.id.et_nationality, "field 'etNationality' and method 'onViewClicked'");
    target.etNationality = finder.<CustomEditText>castView(view, R.id.et_nationality, "field 'etNationality'");
    unbinder.nationalityView = view;
    // Butter Knife's debouncing listener drops a repeated click that comes in before the first has
    // been handled, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // The clicked view is passed through so that onViewClicked can pick its action from the
        // view's id.
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_country_live, "field 'etCountryLive' and method 'onViewClicked'");
    target.etCountryLive = finder.<CustomEditText>castView(view, R.id.et_country_live, "field 'etCountryLive'");
    unbinder.countryLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_goverment_live, "field 'etGovermentLive' and method 'onViewClicked'");
    target.etGovermentLive = finder.<CustomEditText>castView(view, R.id.et_goverment_live, "field 'etGovermentLive'");
    unbinder.governmentLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_area_live, "field 'etAreaLive' and method 'onViewClicked'");
    target.etAreaLive = finder.<CustomEditText>castView(view, R.id.et_area_live, "field 'etAreaLive'");
    unbinder.areaLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_id_number, "field 'etIdNumber'");
    target.etIdNumber = finder.<CustomEditText>castView(view, R.id.et_id_number, "field 'etIdNumber'");
    // The divider is stored as a plain View, so no cast is needed.
    view = (View) finder.findRequiredView(source, R.id.border_address, "field 'borderAddress'");
    target.borderAddress = view;
    view = (View) finder.findRequiredView(source, R.id.tv_min_charge, "field 'tvMinCharge'");
    target.tvMinCharge = finder.<TextViewNormal>castView(view, R.id.tv_min_charge, "field 'tvMinCharge'");
    view = (View) finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.<TextViewNormal>castView(view, R.id.btn_update, "field 'btnUpdate'");
    unbinder.updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.<TextViewNormal>castView(view, R.id.btn_save, "field 'btnSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_mobile_sec, "field 'etMobileSec'");
    target.etMobileSec = finder.<CustomEditText>castView(view, R.id.et_mobile_sec, "field 'etMobileSec'");
    view = (View) finder.findRequiredView(source, R.id.et_mobile_home, "field 'etMobileHome'");
    target.etMobileHome = finder.<CustomEditText>castView(view, R.id.et_mobile_home, "field 'etMobileHome'");
    view = (View) finder.findRequiredView(source, R.id.etpassport, "field 'etpassport'");
    target.etpassport = finder.<CustomEditText>castView(view, R.id.etpassport, "field 'etpassport'");
    // The logout button has only a click handler and no field. It calls the no-argument
    // onViewClicked overload, not the one that takes a View.
    view = (View) finder.findRequiredView(source, R.id.btn_log_out, "method 'onViewClicked'");
    unbinder.logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked();
      }
    });
    // The password button, like logout, is bound only for its click and calls
    // onClickUpdatePassword.
    view = (View) finder.findRequiredView(source, R.id.btn_update_password, "method 'onClickUpdatePassword'");
    unbinder.updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickUpdatePassword();
      }
    });
    // The caller must keep this unbinder to clear the bindings later. Nothing else holds it.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment and the eight views that got click listeners, so it can undo exactly
   * what bind set up.
   */
  protected static class InnerUnbinder<T extends services.com.services.fragments.AccountFragment> implements Unbinder {
    /**
     * Set to null once bindings are cleared. unbind uses the null as its signal that it has
     * already run.
     */
    private T target;

    View nationalityView;

    View countryLiveView;

    View governmentLiveView;

    View areaLiveView;

    View updateView;

    View saveView;

    View logOutView;

    View updatePasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so that the guard and the reset of target cannot be skipped by a subclass. A second
     * call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field and listener cleanup, so a failure partway through leaves
      // target set.
      target = null;
    }

    /**
     * Subclasses can override this to clear more state. This version nulls all 22 view fields and
     * then removes the 8 listeners.
     */
    protected void unbind(T target) {
      target.tvUserName = null;
      target.etFirstName = null;
      target.etSecondName = null;
      target.etThirdName = null;
      target.etForthName = null;
      target.tvEmail = null;
      target.etEmail = null;
      target.etPassword = null;
      target.tvMobile = null;
      target.etMobile = null;
      target.etNationality = null;
      target.etCountryLive = null;
      target.etGovermentLive = null;
      target.etAreaLive = null;
      target.etIdNumber = null;
      target.borderAddress = null;
      target.tvMinCharge = null;
      target.btnUpdate = null;
      target.btnSave = null;
      target.etMobileSec = null;
      target.etMobileHome = null;
      target.etpassport = null;
      // Removing each listener drops the anonymous listener's reference to target, so the views no
      // longer keep the fragment reachable.
      nationalityView.setOnClickListener(null);
      countryLiveView.setOnClickListener(null);
      governmentLiveView.setOnClickListener(null);
      areaLiveView.setOnClickListener(null);
      updateView.setOnClickListener(null);
      saveView.setOnClickListener(null);
      logOutView.setOnClickListener(null);
      updatePasswordView.setOnClickListener(null);
    }
  }
}
