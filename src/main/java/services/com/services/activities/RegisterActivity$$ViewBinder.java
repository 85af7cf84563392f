/*
 * Binds RegisterActivity's registration form. After the base class binds its own views, each view
 * id is looked up in the source, cast to its field's type and stored on the activity. Five
 * clickable views get listeners that forward to the activity's handlers. The returned
 * InnerUnbinder holds those five views so that unbind can remove their listeners, and it then
 * nulls every field this class set. createUnbinder is overridable, so a subclass binder can supply
 * its own unbinder.
 */
package services.com.services.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.TextViewNormal;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Runs the BaseActivity bindings first, so its fields are set before this class's fields.
    super.bind(finder, target, source);
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView fails with the quoted description when the id is missing from the
    // inflated layout, and castView fails with it when the view's type does not match the field.
    // Layout mistakes therefore show up at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.login_text, "field 'loginText'");
    target.loginText = finder.castView(view, R.id.login_text, "field 'loginText'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_id_number, "field 'etIdNumber'");
    target.etIdNumber = finder.castView(view, R.id.et_id_number, "field 'etIdNumber'");
    view = finder.findRequiredView(source, R.id.et_passport_number, "field 'etPassportNumber'");
    target.etPassportNumber = finder.castView(view, R.id.et_passport_number, "field 'etPassportNumber'");
    view = finder.findRequiredView(source, R.id.et_mobile_number, "field 'etMobileNumber'");
    target.etMobileNumber = finder.castView(view, R.id.et_mobile_number, "field 'etMobileNumber'");
    view = finder.findRequiredView(source, R.id.tv_non_egypt, "field 'tvNonEgypt'");
    target.tvNonEgypt = finder.castView(view, R.id.tv_non_egypt, "field 'tvNonEgypt'");
    view = finder.findRequiredView(source, R.id.rb_non_egypt, "field 'rbNonEgypt'");
    target.rbNonEgypt = finder.castView(view, R.id.rb_non_egypt, "field 'rbNonEgypt'");
    view = finder.findRequiredView(source, R.id.tv_egypt, "field 'tvEgypt'");
    target.tvEgypt = finder.castView(view, R.id.tv_egypt, "field 'tvEgypt'");
    view = finder.findRequiredView(source, R.id.rb_egypt, "field 'rbEgypt'");
    target.rbEgypt = finder.castView(view, R.id.rb_egypt, "field 'rbEgypt'");
    view = finder.findRequiredView(source, R.id.tv_out_side_egypt, "field 'tvOutSideEgypt'");
    target.tvOutSideEgypt = finder.castView(view, R.id.tv_out_side_egypt, "field 'tvOutSideEgypt'");
    view = finder.findRequiredView(source, R.id.rb_out_side_egypt, "field 'rbOutSideEgypt'");
    target.rbOutSideEgypt = finder.castView(view, R.id.rb_out_side_egypt, "field 'rbOutSideEgypt'");
    view = finder.findRequiredView(source, R.id.tv_insdide_egypt, "field 'tvInsdideEgypt'");
    target.tvInsdideEgypt = finder.castView(view, R.id.tv_insdide_egypt, "field 'tvInsdideEgypt'");
    view = finder.findRequiredView(source, R.id.rb_inside_egypt, "field 'rbInsideEgypt'");
    target.rbInsideEgypt = finder.castView(view, R.id.rb_inside_egypt, "field 'rbInsideEgypt'");
    view = finder.findRequiredView(source, R.id.tv_mohfza, "field 'tvMohfza'");
    target.tvMohfza = finder.castView(view, R.id.tv_mohfza, "field 'tvMohfza'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_service_center, "field 'tvServiceCenter'");
    target.tvServiceCenter = finder.castView(view, R.id.tv_service_center, "field 'tvServiceCenter'");
    // The register button is both a field and a click target, so it is stored on the target and
    // also kept in the unbinder for listener removal.
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'dopRegister'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    unbinder.registerButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, which limits double taps on the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dopRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_sign_in, "field 'activitySignIn'");
    target.activitySignIn = finder.castView(view, R.id.activity_sign_in, "field 'activitySignIn'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    // Both location buttons share onViewClicked(View), and the clicked view is passed through so
    // the handler can switch on its id.
    view = finder.findRequiredView(source, R.id.btn_out_side_egypt, "field 'btnOutSideEgypt' and method 'onViewClicked'");
    target.btnOutSideEgypt = finder.castView(view, R.id.btn_out_side_egypt, "field 'btnOutSideEgypt'");
    unbinder.outSideEgyptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_in_side_egypt, "field 'btnInSideEgypt' and method 'onViewClicked'");
    target.btnInSideEgypt = finder.castView(view, R.id.btn_in_side_egypt, "field 'btnInSideEgypt'");
    unbinder.inSideEgyptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back button has no field on the activity, so the unbinder's reference is the only way to
    // detach its listener later.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    unbinder.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    // The privacy view calls the no-argument onViewClicked overload, unlike the two location
    // buttons, which pass their view.
    view = finder.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    unbinder.privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Called once per bind, and overriding it lets a subclass binder return an unbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, along with the views whose click listeners must be cleared.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View registerButtonView;
    View outSideEgyptButtonView;
    View inSideEgyptButtonView;
    View backButtonView;
    View privacyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call sets target to null after clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each field that bind set and removes every listener that bind attached, so the views
     * no longer hold callbacks that reference the target.
     */
    protected void unbind(T target) {
      target.loginText = null;
      target.etUserName = null;
      target.etIdNumber = null;
      target.etPassportNumber = null;
      target.etMobileNumber = null;
      target.tvNonEgypt = null;
      target.rbNonEgypt = null;
      target.tvEgypt = null;
      target.rbEgypt = null;
      target.tvOutSideEgypt = null;
      target.rbOutSideEgypt = null;
      target.tvInsdideEgypt = null;
      target.rbInsideEgypt = null;
      target.tvMohfza = null;
      target.tvArea = null;
      target.tvServiceCenter = null;

      // Listeners are removed through the unbinder's own references, which stay valid even though
      // the target's matching fields are nulled in the same pass.
      registerButtonView.setOnClickListener(null);
      target.btnRegister = null;
      target.activitySignIn = null;
      target.etEmail = null;
      target.etPhone = null;
      target.etPassword = null;

      outSideEgyptButtonView.setOnClickListener(null);
      target.btnOutSideEgypt = null;

      inSideEgyptButtonView.setOnClickListener(null);
      target.btnInSideEgypt = null;

      backButtonView.setOnClickListener(null);
      privacyView.setOnClickListener(null);
    }
  }
}
