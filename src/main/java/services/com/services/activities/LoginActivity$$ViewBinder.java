/*
 * Connects LoginActivity's layout to its fields and click handlers, and returns an unbinder that
 * undoes the connection. After the base binder runs, each view is looked up by id and cast into
 * its field. The forget-password, normal-login, visitor-login and register views also get a
 * listener that forwards to onClick(View), where the clicked view's id picks the action. The
 * fast-service view has no field and calls onViewClicked instead. Every view that receives a
 * listener is stored on the unbinder so unbind can detach it.
 */
package services.com.services.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import services.com.services.R;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.TextViewNormal;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string goes into the failure raised when the id is missing, so it names
        // the field that could not be bound.
        view = finder.findRequiredView(source, R.id.login_text, "field 'loginText'");
        target.loginText = finder.castView(view, R.id.login_text, "field 'loginText'");
        view = finder.findRequiredView(source, R.id.enter_your_data, "field 'enterYourData'");
        target.enterYourData = finder.castView(view, R.id.enter_your_data, "field 'enterYourData'");
        view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
        target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        // The description names both a field and a method because this one view serves both; the
        // same object is cast into the field and stored on the unbinder.
        view = finder.findRequiredView(source, R.id.btn_forget_password, "field 'btnForgetPassword' and method 'onClick'");
        target.btnForgetPassword = finder.castView(view, R.id.btn_forget_password, "field 'btnForgetPassword'");
        unbinder.btnForgetPasswordView = view;
        // doClick receives the clicked view, and onClick switches on its id, which is how four
        // listeners can share one target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_login_noraml, "field 'btnLoginNoraml' and method 'onClick'");
        target.btnLoginNoraml = finder.castView(view, R.id.btn_login_noraml, "field 'btnLoginNoraml'");
        unbinder.btnLoginNoralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_login_visitor, "field 'btnLoginVisitor' and method 'onClick'");
        target.btnLoginVisitor = finder.castView(view, R.id.btn_login_visitor, "field 'btnLoginVisitor'");
        unbinder.btnLoginVisitorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
        target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
        unbinder.btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_sign_in, "field 'activitySignIn'");
        target.activitySignIn = finder.castView(view, R.id.activity_sign_in, "field 'activitySignIn'");
        // This view is bound only for its click, so it is kept on the unbinder but never assigned
        // to the activity.
        view = finder.findRequiredView(source, R.id.btn_fast_service, "method 'onViewClicked'");
        unbinder.btnFastServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        return unbinder;
    }

    /**
     * Overridable so a subclass binder can supply its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
        private T target;

        /**
         * These keep the clicked views apart from the target's fields, so their listeners can
         * still be removed while the fields are being nulled.
         */
        View btnForgetPasswordView;
        View btnLoginNoralView;
        View btnLoginVisitorView;
        View btnRegisterView;
        View btnFastServiceView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a repeated call throws here instead
            // of clearing the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.loginText = null;
            target.enterYourData = null;
            target.etUserName = null;
            target.etPassword = null;

            // Each button's listener is removed before its field is cleared; the stored view and
            // the field point to the same object.
            btnForgetPasswordView.setOnClickListener(null);
            target.btnForgetPassword = null;
            btnLoginNoralView.setOnClickListener(null);
            target.btnLoginNoraml = null;
            btnLoginVisitorView.setOnClickListener(null);
            target.btnLoginVisitor = null;
            btnRegisterView.setOnClickListener(null);
            target.btnRegister = null;
            target.activitySignIn = null;

            // The fast-service view has no field to clear, so only its listener is removed.
            btnFastServiceView.setOnClickListener(null);
        }
    }
}
