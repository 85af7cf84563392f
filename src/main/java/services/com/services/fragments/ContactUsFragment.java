/*
 * Contact-us screen that loads the enquiry types from the API when its activity is created and
 * lets the user pick one through a list dialog. It then validates the form and posts it as JSON.
 * The picked type lives in enquiryTypeID, with -1 for none, and the loaded types live in
 * enquiryTypeList, which each new dialog copies when it opens. Both network calls run on the io
 * scheduler, deliver on the main thread and store their subscription in mSubscription, which
 * onDestroyView cancels.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import services.com.services.R;
import services.com.services.adapters.EnquiryTypesDialogListAdapter;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.fragments.dialogs.EnquiryTypesListDialogFragment;
import services.com.services.models.EnquiryType;
import services.com.services.models.EnquiryTypeResponse;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.TextViewNormal;
import services.com.services.utils.Validator;

public class ContactUsFragment extends BaseFragment implements EnquiryTypesDialogListAdapter.onEnquiryTypeItemSelected {

    @BindView(R.id.et_user_name)
    CustomEditText etUserName;
    @BindView(R.id.et_email)
    CustomEditText etEmail;
    @BindView(R.id.et_phone)
    CustomEditText etPhone;
    @BindView(R.id.et_query_type)
    CustomEditText etQueryType;
    @BindView(R.id.et_message_address)
    CustomEditText etMessageAddress;
    @BindView(R.id.et_message)
    CustomEditText etMessage;
    @BindView(R.id.btn_register)
    TextViewNormal btnRegister;
    private EnquiryTypesListDialogFragment enquiryTypesListDialogFragment;
    /**
     * Filled by getEnquiryTypes and empty until that response arrives, so a dialog opened earlier
     * shows no entries.
     */
    private List<EnquiryType> enquiryTypeList = new ArrayList<>();
    /**
     * -1 is the "nothing chosen" value that onViewClicked rejects. onEnquiryTypeItemSelected
     * replaces it with the picked type's id.
     */
    private int enquiryTypeID = -1;
    /**
     * Holds only the most recently started request, since postEnquiry overwrites what
     * getEnquiryTypes stored here.
     */
    private Subscription mSubscription;

    @Override
    public View getOnCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // Binding before the view is returned fills the fields that the click handlers and getBody
        // read.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getEnquiryTypes();
    }

    @Override
    protected void callNetwork(int offset) {

    }

    /**
     * A fresh dialog is built on each tap and filled from the current list, so types that arrive
     * after one dialog opened appear the next time.
     */
    void showEnquiryTypesListDialog() {
        enquiryTypesListDialogFragment = new EnquiryTypesListDialogFragment();
        enquiryTypesListDialogFragment.setOnItemSelectedListener(this);
        enquiryTypesListDialogFragment.itemsArray.addAll(enquiryTypeList);
        enquiryTypesListDialogFragment.show(getChildFragmentManager(), "showEnquiryTypesListDialog");
    }

    private void getEnquiryTypes() {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService apiService = retrofit.create(APIService.class);
        mSubscription = apiService.getEnquiryTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnquiryTypeResponse>() {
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
                    public void onNext(EnquiryTypeResponse response) {
                        // A null response is skipped. Otherwise getData's entries are appended to
                        // whatever the list already holds.
                        if (response != null) {
                            enquiryTypeList.addAll(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still in flight must not reach this screen once it is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @OnClick(R.id.btn_register)
    public void onViewClicked() {
        // Checks run in order and stop at the first failure: name, phone length, email format,
        // phone-or-email present, message, then type. Phone and email are each optional on their
        // own. A filled name with phone and email both empty passes the first three checks and
        // fails the fourth. A phone of "12345" fails the second check, because its length of 5 is
        // under 10.
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            showToast(getActivity(), getString(R.string.name_hint));
        } else if (!TextUtils.isEmpty(etPhone.getText().toString()) && etPhone.getText().toString().length() < 10) {
            showToast(getActivity(), getString(R.string.phone_hint));
        } else if (!TextUtils.isEmpty(etEmail.getText().toString()) && !Validator.isValidEmail(getActivity(), etEmail)) {
            showToast(getActivity(), getString(R.string.email_hint));
        } else if (TextUtils.isEmpty(etPhone.getText().toString()) && TextUtils.isEmpty(etEmail.getText().toString())) {
            showToast(getActivity(), getString(R.string.email_hint_or_mobile));
        } else if (TextUtils.isEmpty(etMessage.getText().toString())) {
            showToast(getActivity(), getString(R.string.ur_message_hint));
        } else if (enquiryTypeID == -1) {
            showToast(getActivity(), getString(R.string.enquiry_type_hint));
        } else {
            postEnquiry();
        }
    }

    /**
     * Reached only after onViewClicked passes every check, so getBody reads a filled name and
     * message and a real type id.
     */
    private void postEnquiry() {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService apiService = retrofit.create(APIService.class);
        mSubscription = apiService.postEnquiry(getBody())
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
                        // An HTTP error with a body shows that body's text as the toast. Reading
                        // the body can throw IOException, which falls back to errorTryAgain, as
                        // does any other kind of failure.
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
                        showToast(getActivity(), getString(R.string.success_send_message));
                    }
                });
    }

    /**
     * Each field goes as its current text, so an empty optional phone or email is sent as an empty
     * string. etMessageAddress supplies Title.
     */
    private JsonObject getBody() {
        JsonObject obj = new JsonObject();
        obj.addProperty("Name", etUserName.getText().toString());
        obj.addProperty("Title", etMessageAddress.getText().toString());
        obj.addProperty("Email", etEmail.getText().toString());
        obj.addProperty("EnquiryTypeID", enquiryTypeID);
        obj.addProperty("Mobile", etPhone.getText().toString());
        obj.addProperty("Message", etMessage.getText().toString());

        return obj;
    }

    @Override
    public void onEnquiryTypeItemSelected(EnquiryType enquiryType) {
        enquiryTypeID = enquiryType.getEnquiryTypeUID();
        // TextUtils.isEmpty is true for null or empty text, so the English name is shown whenever
        // the Arabic one is missing.
        if (!TextUtils.isEmpty(enquiryType.getName_Arabic())) {
            etQueryType.setText(enquiryType.getName_Arabic());
        } else {
            etQueryType.setText(enquiryType.getName_English());
        }

        // Null only if no dialog was ever opened. Otherwise the open dialog closes as soon as a
        // type is picked.
        if (enquiryTypesListDialogFragment != null) {
            enquiryTypesListDialogFragment.dismiss();
        }
    }

    @OnClick(R.id.et_query_type)
    public void onClickEnquiry() {
        showEnquiryTypesListDialog();
    }
}
