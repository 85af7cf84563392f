/*
 * Quick service-request screen where the user enters name, email and phone, picks a service from a
 * list dialog, and posts the form as JSON. Service names come from a Realm cache.
 * getServicesNameList fills it when the cache is empty at start, or when the dialog finds it empty
 * and no request is running. The fragment opens one Realm instance when constructed and closes it
 * in onDestroy, which also cancels the latest request held in mSubscription. ServiceTypeID holds
 * the chosen service, with -1 for none, and is reset after a successful post.
 */
package services.com.services.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import services.com.services.R;
import services.com.services.adapters.ServiceTypesDialogListAdapter;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.db.RealmManager;
import services.com.services.fragments.dialogs.ServiceTypesListDialogFragment;
import services.com.services.models.ServiceName;
import services.com.services.models.ServiceNameResponse;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.TextViewNormal;
import services.com.services.utils.Validator;

public class FastServiceFragment extends BaseFragment implements ServiceTypesDialogListAdapter.onServiceNameItemSelected {

    @BindView(R.id.et_user_name)
    CustomEditText etUserName;
    @BindView(R.id.et_email)
    CustomEditText etEmail;
    @BindView(R.id.et_phone)
    CustomEditText etPhone;
    @BindView(R.id.et_query_type)
    CustomEditText etServiceType;
    @BindView(R.id.btn_register)
    TextViewNormal btnRegister;
    private ServiceTypesListDialogFragment serviceTypesListDialogFragment;
    /**
     * Opened when the fragment object is created and used for every cache read. onDestroy closes
     * it, so it must not be read after that.
     */
    private Realm mRealm = Realm.getDefaultInstance();
    private Subscription mSubscription;
    /**
     * -1 means no service chosen. onViewClicked refuses to post until onServiceNameItemSelected
     * sets a real id.
     */
    private int ServiceTypeID = -1;
    private Retrofit retrofit;
    private APIService apiService;

    /**
     * The client built here is used only by getServicesNameList, while postService builds its own.
     */
    public FastServiceFragment() {
        retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        apiService = retrofit.create(APIService.class);
    }

    @Override
    public View getOnCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fast_service, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (RealmManager.getServiceName(mRealm).size() <= 0) { // no cached service names yet
            getServicesNameList();
        }
    }

    @Override
    protected void callNetwork(int offset) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late response from calling the progress dialog, Realm save or form
        // on a destroyed fragment.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
        // Released last, pairing with the instance opened in the field initializer.
        mRealm.close();
    }

    private void getServicesNameList() {
        showProgressDialog();
        mSubscription = apiService.getServicesNames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServiceNameResponse>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        showNetworkFailureMessage(getActivity());
                    }

                    @Override
                    public void onNext(final ServiceNameResponse serviceNameResponse) {
                        hideProgressDialog();
                        // The names go into the Realm cache rather than a field, and
                        // showServiceTypesListDialog later reads them back through mRealm.
                        RealmManager.saveServicesNameList(Realm.getDefaultInstance(), serviceNameResponse, null);
                    }
                });
    }

    void showServiceTypesListDialog() {
        serviceTypesListDialogFragment = new ServiceTypesListDialogFragment();
        serviceTypesListDialogFragment.setOnItemSelectedListener(this);
        // Only the first cached entry's data becomes the dialog's list. A new dialog object is
        // made on each tap.
        if (RealmManager.getServiceName(mRealm).size() > 0) {
            serviceTypesListDialogFragment.itemsArray.addAll(RealmManager.getServiceName(mRealm).get(0).getData());
            serviceTypesListDialogFragment.show(getChildFragmentManager(), "showServiceTypesListDialog");
        } else {
            showToast(getActivity(), "الرجاء الانتظار جاري تحميل نوع الاستعلام");
            // A failed request is sent again, so the names can still arrive.
            if (mSubscription == null || mSubscription.isUnsubscribed())
                getServicesNameList();
        }
    }

    /**
     * Cancelling the request and closing Realm are left to onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_register)
    public void onViewClicked() {
        // Same order as the contact form minus the message check: name, then a phone of at least
        // 10 characters if one is given, then a valid email if one is given. Next at least one of
        // phone or email must be present, and last a service must be chosen. For example, a filled
        // name, phone "1234567890" (10 characters) and an empty email pass every check except the
        // service until one is picked.
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            showToast(getActivity(), getString(R.string.name_hint));
        } else if (!TextUtils.isEmpty(etPhone.getText().toString()) && etPhone.getText().toString().length() < 10) {
            showToast(getActivity(), getString(R.string.phone_hint));
        } else if (!TextUtils.isEmpty(etEmail.getText().toString()) && !Validator.isValidEmail(getActivity(), etEmail)) {
            showToast(getActivity(), getString(R.string.email_hint));
        } else if (TextUtils.isEmpty(etPhone.getText().toString()) && TextUtils.isEmpty(etEmail.getText().toString())) {
            showToast(getActivity(), getString(R.string.email_hint_or_mobile));
        } else if (ServiceTypeID == -1) {
            showToast(getActivity(), getString(R.string.service_type_hint));
        } else {
            postService();
        }
    }

    private void postService() {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService apiService = retrofit.create(APIService.class);
        mSubscription = apiService.postFastService(getBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        // An HTTP error with a body shows that body's text. An IOException while
                        // reading it, or any other failure, shows errorTryAgain instead.
                        if (e instanceof HttpException && ((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {
                            try {
                                showToast(getActivity(), ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                                showToast(getActivity(), errorTryAgain);
                            }
                        } else {
                            showToast(getActivity(), errorTryAgain);
                        }
                    }

                    @Override
                    public void onNext(Object message) {
                        hideProgressDialog();
                        showToast(getActivity(), getString(R.string.success_send_service_message));

                        // The fields are cleared after success, the picked service id with its field.
                        etUserName.setText("");
                        etEmail.setText("");
                        etPhone.setText("");
                        etServiceType.setText("");
                        ServiceTypeID = -1;
                    }
                });
    }

    /**
     * EnquiryTypeID is always the constant 5 here, and the chosen service goes under ServiceID.
     * Empty email or phone is sent as an empty string.
     */
    private JsonObject getBody() {
        JsonObject obj = new JsonObject();
        obj.addProperty("Name", etUserName.getText().toString());
        obj.addProperty("Email", etEmail.getText().toString());
        obj.addProperty("ServiceID", ServiceTypeID);
        obj.addProperty("Mobile", etPhone.getText().toString());
        obj.addProperty("EnquiryTypeID", 5);

        return obj;
    }

    @Override
    public void onServiceNameItemSelected(ServiceName serviceName) {
        ServiceTypeID = serviceName.getServiceUID();
        // An Arabic name that is null or empty falls back to the English name for display.
        if (!TextUtils.isEmpty(serviceName.getNameArabic())) {
            etServiceType.setText(serviceName.getNameArabic());
        } else {
            etServiceType.setText(serviceName.getNameEnglish());
        }

        // Null only if no dialog was ever opened. Otherwise the open list closes once a service is
        // picked.
        if (serviceTypesListDialogFragment != null) {
            serviceTypesListDialogFragment.dismiss();
        }
    }

    @OnClick(R.id.et_query_type)
    public void onClickService() {
        showServiceTypesListDialog();
    }
}
