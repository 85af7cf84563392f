/*
 * Runs the sign-in screen, where the user enters an email or mobile number and a password and the
 * login button sends them to the API. If the response has no result message, the user id and login
 * record are stored and control passes to StartupFacade; if it has one, that message is shown
 * instead. A 426 error leads to SMS activation with the saved credentials, other HTTP errors
 * report invalid credentials, and non-HTTP errors ask the user to try again. The other buttons
 * open registration, the contact screen, the main screen as a visitor, or the main screen with the
 * fast-service extra.
 */
package services.com.services.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.Realm;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import services.com.services.R;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.api.StartupFacade;
import services.com.services.db.RealmManager;
import services.com.services.models.LoginResponse;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.SharedPrefsManager;
import services.com.services.utils.TextViewNormal;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.login_text)
    TextViewNormal loginText;
    @BindView(R.id.enter_your_data)
    TextViewNormal enterYourData;
    @BindView(R.id.et_user_name)
    CustomEditText etUserName;
    @BindView(R.id.et_password)
    CustomEditText etPassword;
    @BindView(R.id.btn_forget_password)
    TextViewNormal btnForgetPassword;
    @BindView(R.id.btn_login_noraml)
    TextViewNormal btnLoginNoraml;
    @BindView(R.id.btn_login_visitor)
    TextViewNormal btnLoginVisitor;
    @BindView(R.id.btn_register)
    LinearLayout btnRegister;
    @BindView(R.id.activity_sign_in)
    LinearLayout activitySignIn;


    /**
     * Held so onDestroy can cancel a login request that is still running.
     */
    public Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    public void loadMoreData() {

    }

    /**
     * One handler serves the four buttons; the view id picks the action, and any other id does
     * nothing.
     */
    @OnClick({R.id.btn_login_noraml, R.id.btn_forget_password, R.id.btn_login_visitor, R.id.btn_register})
    public void onClick(View view) {


        switch (view.getId()) {

            case R.id.btn_login_noraml:

                doLoginService();

                break;
            case R.id.btn_forget_password:

                openForgetPasswordActivity();

                break;
            case R.id.btn_login_visitor:

                openMainActivityAsVisitor();

                break;
            case R.id.btn_register:

                openRegisterActivity();

                break;
        }

    }

    private void openRegisterActivity() {
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * Visitor entry finishes this activity, so pressing back on the main screen does not return to
     * login; register and forget password leave login on the stack.
     */
    private void openMainActivityAsVisitor() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void doLoginService() {

        // The fields are checked in order and only the first empty one is reported; text made only
        // of spaces counts as not empty.
        if (etUserName.getText().toString().isEmpty()) {
            showToast(LoginActivity.this, "أدخل البريد الالكتروني أو الموبايل");

        } else if (etPassword.getText().toString().isEmpty()) {
            showToast(LoginActivity.this, getString(R.string.password_hint));

        } else {
            showProgressDialog();
            Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
            APIService apiService = retrofit.create(APIService.class);


            // The request runs on the io scheduler and its results come back on the main thread.
            mSubscription = apiService.loginUser(etUserName.getText().toString(), etPassword.getText().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<LoginResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            //Cast to a HttpException


                            hideProgressDialog();
                            try {
                                // A non-HTTP error, such as a failed connection, makes this cast
                                // throw, and the catch below turns that into the try-again
                                // message.
                                int errorCode = ((HttpException) e).code();
                                // Status 426 is handled as an account that still needs activation,
                                // so SMS activation opens without finishing login.
                                if (errorCode == 426) {
                                    showToast(LoginActivity.this, active_account);
                                    Intent intent = new Intent(LoginActivity.this, SMSActivity.class);
                                    // send values to sms activity for enter user data.
                                    intent.putExtra("userPassword", SharedPrefsManager.getpassword(LoginActivity.this));
                                    intent.putExtra("userEmail", SharedPrefsManager.getUserEmail(LoginActivity.this));
                                    intent.putExtra("userPhone", SharedPrefsManager.getUserMobile(LoginActivity.this));
                                    startActivity(intent);
                                } else
                                    showToast(LoginActivity.this, invalidCrediential);
                            } catch (Exception ex) {
                                showToast(LoginActivity.this, errorTryAgain);
                            }
                        }

                        @Override
                        public void onNext(LoginResponse data) {

                            // A non-null result is shown as a message and nothing is stored; only
                            // a response whose result is null is handled as a successful login.
                            if (data != null) {
                                if (data.getResult() != null) {
                                    hideProgressDialog();
                                    showToast(LoginActivity.this, data.getResult());
                                } else {
                                    // The user id and the login record are both stored before
                                    // StartupFacade.start runs, so whatever it starts can already
                                    // read them.
                                    SharedPrefsManager.setUserID(LoginActivity.this, data.getId());
                                    RealmManager.saveUserLogin(Realm.getDefaultInstance(), data, null);
                                    new StartupFacade().start(LoginActivity.this);
                                }
                            }


                        }
                    });
        }


    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Unsubscribing keeps a late login response from reaching this destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

    }

    /**
     * Opens ContactUsActivity and leaves the login screen on the back stack.
     */
    private void openForgetPasswordActivity() {
        Intent intent = new Intent(LoginActivity.this, ContactUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_fast_service)
    public void onViewClicked() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // Unlike visitor login, this passes the "Fragment" extra set to "fast" and does not finish
        // the login screen.
        intent.putExtra("Fragment", "fast");
        startActivity(intent);
    }
}
