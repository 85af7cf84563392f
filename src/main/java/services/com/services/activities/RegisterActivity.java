/*
 * Collects registration details, validates the location choice and the password, and sends a
 * registration request through Retrofit and RxJava. onCreate binds the form. dopRegister builds
 * the API client on each click, subscribes on the io scheduler and handles results on the main
 * thread. On a non-null response, the entered email, phone and password are saved to shared
 * preferences and passed to the SMS verification screen, and this screen closes. The two location
 * radio buttons share onViewClicked(View), which sets isOutSideEgypt and adjusts the radio states;
 * that flag later picks the codes sent with the request.
 */
package services.com.services.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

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
import services.com.services.utils.CustomEditText;
import services.com.services.utils.SharedPrefsManager;
import services.com.services.utils.TextViewNormal;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.login_text)
    TextViewNormal loginText;
    @BindView(R.id.et_user_name)
    CustomEditText etUserName;
    @BindView(R.id.et_id_number)
    CustomEditText etIdNumber;
    @BindView(R.id.et_passport_number)
    CustomEditText etPassportNumber;
    @BindView(R.id.et_mobile_number)
    CustomEditText etMobileNumber;
    @BindView(R.id.tv_non_egypt)
    TextViewNormal tvNonEgypt;
    @BindView(R.id.rb_non_egypt)
    RadioButton rbNonEgypt;
    @BindView(R.id.tv_egypt)
    TextViewNormal tvEgypt;
    @BindView(R.id.rb_egypt)
    RadioButton rbEgypt;
    @BindView(R.id.tv_out_side_egypt)
    TextViewNormal tvOutSideEgypt;
    @BindView(R.id.rb_out_side_egypt)
    RadioButton rbOutSideEgypt;
    @BindView(R.id.tv_insdide_egypt)
    TextViewNormal tvInsdideEgypt;
    @BindView(R.id.rb_inside_egypt)
    RadioButton rbInsideEgypt;
    @BindView(R.id.tv_mohfza)
    TextViewNormal tvMohfza;
    @BindView(R.id.tv_area)
    TextViewNormal tvArea;
    @BindView(R.id.tv_service_center)
    TextViewNormal tvServiceCenter;
    @BindView(R.id.btn_register)
    TextViewNormal btnRegister;
    @BindView(R.id.activity_sign_in)
    LinearLayout activitySignIn;
    @BindView(R.id.et_email)
    CustomEditText etEmail;
    @BindView(R.id.et_phone)
    CustomEditText etPhone;
    @BindView(R.id.et_password)
    CustomEditText etPassword;
    @BindView(R.id.btn_out_side_egypt)
    RadioButton btnOutSideEgypt;
    @BindView(R.id.btn_in_side_egypt)
    RadioButton btnInSideEgypt;
    /**
     * Kept so that onDestroy can cancel a request that is still in flight.
     */
    public Subscription mSubscription;

    /**
     * Starts as false, so the request sends the "1" codes until the outside option is clicked.
     */
    private boolean isOutSideEgypt = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_register)
    public void dopRegister() {

        // The location check runs before the password check, so when both are missing only the
        // location message appears. No request starts until both checks pass.
        if (!btnInSideEgypt.isChecked() && !btnOutSideEgypt.isChecked()) {
            showToast(RegisterActivity.this, getString(R.string.outSideEgyptInsideConfirmation));

        } else if (etPassword.getText().toString().isEmpty()) {
            showToast(RegisterActivity.this, getString(R.string.password_hint));

        } else {
            // The progress dialog is hidden again in each of onNext, onError and onCompleted.
            showProgressDialog();
            // A new Retrofit client and service are built on each click.
            Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
            APIService apiService = retrofit.create(APIService.class);
            mSubscription = apiService
                    .registerUser(etEmail.getText().toString(),
                            isOutSideEgypt ? "51" : "1",
                            isOutSideEgypt ? "58" : "1",
                            etPhone.getText().toString(),
                            etPassword.getText().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            hideProgressDialog();
                        }

                        /**
                         * Shows the server error body, or a generic error message
                         *
                         * @param e ex
                         */
                        @Override
                        public void onError(Throwable e) {
                            hideProgressDialog();
                            // The server's error body text is shown only for an HTTP error that
                            // carries a response and a body. Any other failure, or an IOException
                            // while reading that body, shows errorTryAgain instead.
                            if (e instanceof HttpException && ((HttpException) e).response() != null &&
                                    ((HttpException) e).response().errorBody() != null) {
                                try {
                                    showToast(RegisterActivity.this, ((HttpException) e).response().errorBody().string());
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                    showToast(RegisterActivity.this, errorTryAgain);
                                }
                            } else {
                                showToast(RegisterActivity.this, errorTryAgain);
                            }
                        }

                        /**
                         * On success, stores the user data and opens SMS verification
                         *
                         * @param object response
                         */
                        @Override
                        public void onNext(Object object) {
                            hideProgressDialog();

                            // A null response only hides the dialog; nothing is stored and the
                            // screen stays open.
                            if (object != null) {
                                showToast(RegisterActivity.this, getString(R.string.register_done));

                                Intent smsIntent = new Intent(RegisterActivity.this, SMSActivity.class);
                                smsIntent.putExtra("userPassword", etPassword.getText().toString());
                                smsIntent.putExtra("userEmail", etEmail.getText().toString());
                                smsIntent.putExtra("userPhone", etPhone.getText().toString());

                                // The same text field values are read again for storage, so the
                                // extras and the saved preferences match.
                                SharedPrefsManager.setUserMobile(RegisterActivity.this, etPhone.getText().toString());
                                SharedPrefsManager.setUserEmail(RegisterActivity.this, etEmail.getText().toString());
                                SharedPrefsManager.setpassword(RegisterActivity.this, etPassword.getText().toString());

                                startActivity(smsIntent);
                                // finish removes this screen from the back stack, so pressing back
                                // on the SMS screen does not return to the form.
                                finish();
                            }
                        }
                    });
        }
    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the callbacks from running against a destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    private void openMainActivity() {
        Intent registerIntent = new Intent(RegisterActivity.this, MainActivity.class);
        startActivity(registerIntent);
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        super.onBackPressed();

    }

    @OnClick(R.id.privacy)
    public void onViewClicked() {
        Intent privicyIntent = new Intent(RegisterActivity.this, PrivacyActivity.class);
        startActivity(privicyIntent);
    }
    /**
     * Sets the flag, then either clears the inside button when it is checked or checks the outside
     * button. For example, with inside checked, a tap on outside clears inside and leaves outside
     * as the tap set it.
     */
    private void checkIsOutSideEgypt() {
        isOutSideEgypt = true;
        if (btnInSideEgypt.isChecked())
            btnInSideEgypt.setChecked(false);
        else
            btnOutSideEgypt.setChecked(true);
    }

    /**
     * Mirrors checkIsOutSideEgypt: the flag becomes false. With outside checked, a tap on inside
     * clears outside; otherwise inside is set checked.
     */
    private void checkIsInSideEgypt() {
        isOutSideEgypt = false;
        if (btnOutSideEgypt.isChecked())
            btnOutSideEgypt.setChecked(false);
        else
            btnInSideEgypt.setChecked(true);
    }

    @OnClick({R.id.btn_out_side_egypt, R.id.btn_in_side_egypt})
    public void onViewClicked(View view) {
        // Any other id falls through the switch and changes nothing.
        switch (view.getId()) {
            case R.id.btn_out_side_egypt:
                checkIsOutSideEgypt();
                break;
            case R.id.btn_in_side_egypt:
                checkIsInSideEgypt();
                break;
        }
    }
}
