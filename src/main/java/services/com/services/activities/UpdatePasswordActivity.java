/*
 * Changes the account password by sending the current and new values to the server. Save checks
 * that both fields are non-empty and reads the stored login token from the Realm instance held for
 * the activity's lifetime. It then runs APIService.updatePassword on an IO thread, with results
 * delivered on the main thread. Success shows a confirmation and closes the screen; failure hides
 * the progress dialog and shows the server's error body or a generic message. onDestroy cancels a
 * pending request and closes the Realm.
 */
package services.com.services.activities;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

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
import services.com.services.db.RealmManager;
import services.com.services.models.LoginResponse;
import services.com.services.utils.CustomEditText;

public class UpdatePasswordActivity extends BaseActivity {
    @BindView(R.id.et_password)
    CustomEditText etPassword;
    @BindView(R.id.et_password_new)
    CustomEditText etPasswordNew;

    /**
     * Kept so onDestroy can cancel a request that is still running when the screen closes.
     */
    public Subscription mSubscription;
    /**
     * Opened when the activity is constructed and closed in onDestroy; saveNewPassword reads the
     * login token from it.
     */
    private Realm mRealm = Realm.getDefaultInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);

    }

    @Override
    public void loadMoreData() {

    }


    @OnClick({R.id.btn_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                saveNewPassword();
                break;
            case R.id.btn_back:
                super.onBackPressed();
                break;
        }
    }

    private void saveNewPassword() {
        // The current password is checked first, so only the first empty field's hint is shown.
        if (etPassword.getText().toString().isEmpty()) {
            showToast(this, getString(R.string.password_hint));

        } else if (etPasswordNew.getText().toString().isEmpty()) {
            showToast(this, getString(R.string.password_hint_new));
        } else {
            showProgressDialog();
            Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
            APIService apiService = retrofit.create(APIService.class);

            // Stays the literal none when no login record is stored; otherwise the first record's
            // token is sent.
            String token = "none" ;
            List<LoginResponse> loginResponseList = RealmManager.getLoginResponse(mRealm);
            if(loginResponseList.size()>0){
                token = loginResponseList.get(0).getToken();
            }
            // subscribeOn runs the request on the IO scheduler and observeOn delivers callbacks on
            // the main thread, so the toasts and finish run on the UI thread.
            mSubscription = apiService.updatePassword(token ,getBody())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {


                        }

                        @Override
                        public void onError(Throwable e) {
                            hideProgressDialog();
                            hideProgressDialog();
                            // The server's error body is shown only for HTTP errors that carry
                            // one; other failures, and a failure to read that body, show
                            // errorTryAgain.
                            if (e instanceof HttpException && ((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {
                                try {
                                    showToast(UpdatePasswordActivity.this, ((HttpException) e).response().errorBody().string());
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                    showToast(UpdatePasswordActivity.this, errorTryAgain);

                                }
                            } else {
                                showToast(UpdatePasswordActivity.this, errorTryAgain);
                            }
                        }

                        @Override
                        public void onNext(Object data) {
                            // Any emitted value counts as success; the response is not inspected
                            // before the screen closes.
                            showToast(UpdatePasswordActivity.this ,"تم تحديث كلمة السر بنجاح");
                            finish();

                        }
                    });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request still in flight must not reach this closed screen or its Realm.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mRealm.close();
    }

    private JsonObject getBody() {
        JsonObject object = new JsonObject();
        // The current password goes under the Name key and the new one under Title.
        object.addProperty("Name", etPassword.getText().toString());
        object.addProperty("Title", etPasswordNew.getText().toString());

        return object;
    }

}
