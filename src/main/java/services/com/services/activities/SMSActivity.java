/*
 * Screen where a user types an SMS activation code to activate an account. onCreate reads email,
 * password and phone from the launching intent. A confirm click either shows a toast when the code
 * is empty or sends a JSON body built by getOrderBody to activateUserAccount. The request runs on
 * the io scheduler and its callbacks run on the main thread. A delivered result opens MainActivity
 * and closes this screen, and an error shows a network failure message. The subscription is kept
 * in mSubscription so that onDestroy can cancel it.
 */
package services.com.services.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import services.com.services.R;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.TextViewNormal;

public class SMSActivity extends BaseActivity {
    @BindView(R.id.activity_sign_in)
    LinearLayout activitySignIn;
    @BindView(R.id.btn_confirm)
    TextViewNormal btnConfirm;
    @BindView(R.id.et_code)
    CustomEditText etCode;
    @BindView(R.id.login_text)
    TextViewNormal loginText;
    /**
     * These are set only when the intent has extras. Otherwise they stay null, and Gson then
     * writes Password as a JSON null.
     */
    private String userEmail, userPassword, userPhone;
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        ButterKnife.bind(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            userPassword = getIntent().getStringExtra("userPassword");
            userEmail = getIntent().getStringExtra("userEmail");
            userPhone=getIntent().getStringExtra("userPhone");
        }
    }

    @Override
    public void loadMoreData() {
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // Only an empty string is rejected. A code of a single space has length 1, so it passes
        // this check and is sent as it is.
        if (etCode.getText().toString().isEmpty()){
            showToast(this, getString(R.string.sms_activation_title));
        }else {
            // The dialog is shown before the request starts, and each callback below hides it
            // again.
            showProgressDialog();
            Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
            APIService apiService = retrofit.create(APIService.class);
            // subscribeOn keeps the network call off the main thread. observeOn brings the
            // callbacks back to it so they can show toasts and start activities.
            mSubscription = apiService.activateUserAccount(getOrderBody())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    hideProgressDialog();
                    showNetworkFailureMessage(SMSActivity.this);
                }

                @Override
                public void onNext(Object object) {
                    // Any emitted value counts as success, whatever its content. finish() takes
                    // this screen off the back stack once MainActivity is started.
                    hideProgressDialog();
                    showToast(SMSActivity.this, getString(R.string.sms_success));
                    Intent intent=new Intent(SMSActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();


                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request still in flight must not reach this closed screen.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public JsonObject getOrderBody() {
        JsonObject jsonObject = new JsonObject();
        // A null or empty email leaves out the Email key entirely rather than sending a blank
        // value.
        if (userEmail!=null&&!userEmail.equals("")){
            jsonObject.addProperty("Email",userEmail);
        }
        jsonObject.addProperty("Password", userPassword);
        // The code is sent exactly as typed, without trimming.
        jsonObject.addProperty("ActivationCode", etCode.getText().toString());

        // The phone is handled the same way as the email, so the body always has Password and
        // ActivationCode, plus Email, CellularNumber, both, or neither.
        if (userPhone!=null&&!userPhone.equals("")){
            jsonObject.addProperty("CellularNumber",userPhone);
        }
        return jsonObject;
    }
}
