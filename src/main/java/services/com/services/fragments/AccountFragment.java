/*
 * Shows and edits the signed-in user's profile. When the view is built, the fields are bound and
 * made editable. After the activity is created, they are filled from the first stored login record
 * in Realm, and each nonzero lookup ID is resolved to a name, English if present and otherwise
 * Arabic. Nationality, residence, governorate and area each open a picker dialog, whose callback
 * stores the chosen ID and shows its name. Save sends the field text and selected IDs with the
 * stored token, working on an I/O thread and reporting on the main thread. Logout wipes local data
 * and returns to the login screen.
 */
package services.com.services.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import services.com.services.activities.LoginActivity;
import services.com.services.activities.UpdatePasswordActivity;
import services.com.services.adapters.AreaDialogListAdapter;
import services.com.services.adapters.GovernmentDialogListAdapter;
import services.com.services.adapters.NationalityDialogListAdapter;
import services.com.services.adapters.ResidencyLocationDialogListAdapter;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.db.RealmManager;
import services.com.services.fragments.dialogs.AreaListDialogFragment;
import services.com.services.fragments.dialogs.GovernmentListDialogFragment;
import services.com.services.fragments.dialogs.NationalityListDialogFragment;
import services.com.services.fragments.dialogs.ResidencyLocationDialogFragment;
import services.com.services.models.AreaData;
import services.com.services.models.GovernmentData;
import services.com.services.models.LoginResponse;
import services.com.services.models.NationalityData;
import services.com.services.models.ResidencyLocationData;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.SharedPrefsManager;
import services.com.services.utils.TextViewNormal;

public class AccountFragment extends BaseFragment implements ResidencyLocationDialogListAdapter.onResidencyLocationDataItemSelected,
        AreaDialogListAdapter.onAreaDataItemSelected,
        GovernmentDialogListAdapter.onGovernmentDataItemSelected,
        NationalityDialogListAdapter.onNationalityDataItemSelected {

    @BindView(R.id.tv_user_name)
    TextViewNormal tvUserName;
    @BindView(R.id.et_first_name)
    CustomEditText etFirstName;
    @BindView(R.id.et_second_name)
    CustomEditText etSecondName;
    @BindView(R.id.et_third_name)
    CustomEditText etThirdName;
    @BindView(R.id.et_forth_name)
    CustomEditText etForthName;
    @BindView(R.id.tv_email)
    TextViewNormal tvEmail;
    @BindView(R.id.et_email)
    CustomEditText etEmail;
    @BindView(R.id.et_password)
    CustomEditText etPassword;
    @BindView(R.id.tv_mobile)
    TextViewNormal tvMobile;
    @BindView(R.id.et_mobile)
    CustomEditText etMobile;
    @BindView(R.id.et_nationality)
    CustomEditText etNationality;
    @BindView(R.id.et_country_live)
    CustomEditText etCountryLive;
    @BindView(R.id.et_goverment_live)
    CustomEditText etGovermentLive;
    @BindView(R.id.et_area_live)
    CustomEditText etAreaLive;
    @BindView(R.id.et_id_number)
    CustomEditText etIdNumber;
    @BindView(R.id.border_address)
    View borderAddress;
    @BindView(R.id.tv_min_charge)
    TextViewNormal tvMinCharge;
    @BindView(R.id.btn_update)
    TextViewNormal btnUpdate;
    @BindView(R.id.btn_save)
    TextViewNormal btnSave;
    @BindView(R.id.et_mobile_sec)
    CustomEditText etMobileSec;
    @BindView(R.id.et_mobile_home)
    CustomEditText etMobileHome;
    @BindView(R.id.etpassport)
    CustomEditText etpassport;
    /**
     * Opened when the fragment object is constructed, on that thread, since Realm instances are
     * bound to their thread. All profile and lookup reads use it, and it is closed in onDestroy.
     */
    private Realm mRealm = Realm.getDefaultInstance();
    /**
     * Kept so that onDestroyView can cancel a save that is still running.
     */
    private Subscription mSubscription;
    /**
     * 0 means nothing chosen, and that 0 is sent in the save body as it stands.
     */
    int selectedNationalityID=0;
    int selectedResidencyLocationID=0;
    /**
     * Starts at -1 rather than 0 because showAreaListDialog tests for -1 to decide that no
     * governorate has been picked.
     */
    int selectedGovernorateID=-1;
    int selectedAreaID=0;

    /**
     * Left empty because this screen loads no paged data, so the offset is unused.
     */
    @Override
    protected void callNetwork(int offset) {

    }

    /**
     * The screen opens in edit mode, because updateProfile enables the fields and shows Save right
     * after binding.
     */
    @Override
    public View getOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_account, container, false);
        ButterKnife.bind(this, rootView);
        // This must follow ButterKnife.bind, since updateProfile touches the bound fields.
        updateProfile();

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after getOnCreateView has bound the views, so the fields exist when they are
        // filled.
        setUserProfileData();
    }

    /**
     * Only the first login record is used. With none stored, every field stays empty and the
     * selected IDs keep their starting values. For each lookup, an ID of 0 or no match leaves that
     * field blank. A match fills the text and sets the selected ID from the matched record.
     */
    private void setUserProfileData() {
        List<LoginResponse> data=RealmManager.getLoginResponse(mRealm);
        if(data.size()>0){
            LoginResponse user=data.get(0);
            etFirstName.setText(user.getFirstNameArabic());
            etSecondName.setText(user.getSecondNameArabic());
            etThirdName.setText(user.getThirdNameArabic());
            etForthName.setText(user.getFamilyNameArabic());
            etEmail.setText(user.getEmail());
            etMobile.setText(user.getCellularNumber());
            if(user.getNationalityID()!=0){
                List<NationalityData> dataNationality= RealmManager.getNationality(mRealm,user.getNationalityID());
                if(dataNationality!=null&&dataNationality.size()>0){
                    String name=dataNationality.get(0).getNameEnglish();
                    // Falls back to the Arabic name when the English one is null or empty. For
                    // example, a record with English "" shows its Arabic name.
                    if(name==null||name.equals(""))
                        name=dataNationality.get(0).getNameArabic();

                    etNationality.setText(name);
                    selectedNationalityID=dataNationality.get(0).getNationalityUID();

                }
            }

            if(user.getResidencyLocationID()!=0){
                List<ResidencyLocationData> dataResidencyLocation= RealmManager.getResidencyLocation(mRealm,user.getResidencyLocationID());
                if(dataResidencyLocation!=null&&dataResidencyLocation.size()>0){
                    String name=dataResidencyLocation.get(0).getNameEnglish();
                    if(name==null||name.equals(""))
                        name=dataResidencyLocation.get(0).getNameArabic();

                    etCountryLive.setText(name);
                    selectedResidencyLocationID=dataResidencyLocation.get(0).getResidencyLocationUID();

                }
            }

            if(user.getAreaID()!=0){
                List<AreaData> dataArea= RealmManager.getAreaModel(mRealm,user.getAreaID());
                if(dataArea!=null&&dataArea.size()>0){
                    String name=dataArea.get(0).getNameEnglish();
                    if(name==null||name.equals(""))
                        name=dataArea.get(0).getNameArabic();

                    etAreaLive.setText(name);
                    selectedAreaID=dataArea.get(0).getAreasUID();

                }
            }
            // Finding a governorate moves selectedGovernorateID off -1, so the area picker opens
            // without the prompt.
            if(user.getGovernorateID()!=0){
                List<GovernmentData> dataGovernment= RealmManager.getGovernment(mRealm,user.getGovernorateID());
                if(dataGovernment!=null&&dataGovernment.size()>0){
                    String name=dataGovernment.get(0).getNameEnglish();
                    if(name==null||name.equals(""))
                        name=dataGovernment.get(0).getNameArabic();

                    etGovermentLive.setText(name);
                    selectedGovernorateID=dataGovernment.get(0).getGovernoratesUID();

                }
            }
            etIdNumber.setText(user.getNationalNumber());

            // The third number from the record goes into the field that getOrderBody later sends
            // as HomeTelephone.
            etMobileSec.setText(user.getCellularNumber2());
            etMobileHome.setText(user.getCellularNumber3());

        }
    }

    // SHOW AREA LIST DIALOG
    private AreaListDialogFragment areaListDialogFragment;

    /**
     * Areas are listed per governorate. With none chosen (-1), this shows a prompt and opens no
     * dialog; otherwise it loads that governorate's areas. The dialog is kept in a field so the
     * selection callback can dismiss it.
     */
    void showAreaListDialog() {

        if(selectedGovernorateID==-1){
            showToast(getActivity(),getString(R.string.please_choose_country));
        }
        else {

            areaListDialogFragment = new AreaListDialogFragment();
            areaListDialogFragment.setOnItemSelectedListener(this);
            areaListDialogFragment.itemsArray.addAll(RealmManager.getArea(mRealm,selectedGovernorateID));


            areaListDialogFragment.show(getChildFragmentManager(), "showAreaListDialog");
        }
    }
    private GovernmentListDialogFragment governmentListDialogFragment;

    void showGovernmentListDialog() {
        governmentListDialogFragment = new GovernmentListDialogFragment();
        governmentListDialogFragment.setOnItemSelectedListener(this);
        // Expects the stored governorate result to have a first entry whose data holds every item;
        // if the result is empty, get(0) throws.
        governmentListDialogFragment.itemsArray.addAll(RealmManager.getGovernment(mRealm).get(0).getData());

        governmentListDialogFragment.show(getChildFragmentManager(), "showGovernmentListDialog");
    }
    private NationalityListDialogFragment nationalityListDialogFragment;

    void showNationalityListDialog() {
        nationalityListDialogFragment = new NationalityListDialogFragment();
        nationalityListDialogFragment.setOnItemSelectedListener(this);
        // Same pattern as the governorate list: the first stored nationality entry supplies all
        // items.
        nationalityListDialogFragment.itemsArray.addAll(RealmManager.getNationality(mRealm).get(0).getData());

        nationalityListDialogFragment.show(getChildFragmentManager(), "SUBCATEGORY");
    }
    private ResidencyLocationDialogFragment residencyLocationDialogFragment;

    void showResidencyLocationDialogFragment() {
        residencyLocationDialogFragment = new ResidencyLocationDialogFragment();
        residencyLocationDialogFragment.setOnItemSelectedListener(this);
        // Same pattern again for places of residence.
        residencyLocationDialogFragment.itemsArray.addAll(RealmManager.getResidencyLocation(mRealm).get(0).getData());

        residencyLocationDialogFragment.show(getChildFragmentManager(), "residencyLocationDialogFragment");
    }

    /**
     * Each selection callback stores the chosen ID, dismisses the dialog it came from, and shows
     * the English name, or the Arabic one when English is empty.
     */
    @Override
    public void onAreaDataItemSelected(AreaData area) {

        selectedAreaID=area.getAreasUID();
        if(areaListDialogFragment!=null)
        areaListDialogFragment.dismiss();

        String name=area.getNameEnglish();
        if(name!=null&&!name.equals(""))
            etAreaLive.setText(name);
        else
            etAreaLive.setText(area.getNameArabic());
    }

    @Override
    public void onGovernmentDataItemSelected(GovernmentData government) {
        selectedGovernorateID=government.getGovernoratesUID();
        // Areas belong to a governorate, so a new one clears the area picked before.
        selectedAreaID=0;
        etAreaLive.setText("");
        if(governmentListDialogFragment!=null)
        governmentListDialogFragment.dismiss();

        String name=government.getNameEnglish();
        if(name!=null&&!name.equals(""))
            etGovermentLive.setText(name);
        else
            etGovermentLive.setText(government.getNameArabic());
    }

    @Override
    public void onNationalityDataItemSelected(NationalityData nationality) {

        selectedNationalityID=nationality.getNationalityUID();
        if(nationalityListDialogFragment!=null)
        nationalityListDialogFragment.dismiss();

        String name=nationality.getNameEnglish();
        if(name!=null&&!name.equals(""))
            etNationality.setText(name);
        else
            etNationality.setText(nationality.getNameArabic());
    }

    @Override
    public void onResidencyLocationDataItemSelected(ResidencyLocationData residencyLocation) {

        selectedResidencyLocationID=residencyLocation.getResidencyLocationUID();
        if(residencyLocationDialogFragment!=null)
        residencyLocationDialogFragment.dismiss();

        String name=residencyLocation.getNameEnglish();
        if(name!=null&&!name.equals(""))
            etCountryLive.setText(name);
        else
            etCountryLive.setText(residencyLocation.getNameArabic());
    }

    /**
     * The four lookup fields act as buttons here, so a tap opens a picker instead of only giving
     * them focus. The save and update buttons share the same dispatch.
     */
    @OnClick({R.id.et_nationality, R.id.et_country_live, R.id.et_goverment_live, R.id.et_area_live,
            R.id.btn_update, R.id.btn_save})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.et_goverment_live:
                showGovernmentListDialog();
                break;
            case R.id.et_area_live:
                showAreaListDialog();
                break;
            case R.id.et_nationality:
                showNationalityListDialog();
                break;
            case R.id.et_country_live:

                showResidencyLocationDialogFragment();
                break;
            case R.id.btn_save:
                saveProfile();
                break;
            case R.id.btn_update:
                updateProfile();
                break;
        }
    }

    /**
     * Builds the API client, reads the token from the first stored login record, and sends
     * getOrderBody's JSON. The request runs on the I/O scheduler and its results arrive on the
     * main thread, where the toasts and the progress dialog are handled.
     */
    private void saveProfile() {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService apiService =retrofit.create(APIService.class);
        // Sent as the token when no login record is stored.
        String token="none";
        List<LoginResponse> data=RealmManager.getLoginResponse(mRealm);
        if(data.size()>0){
            token=data.get(0).getToken();
        }

        mSubscription=apiService.updateProfile(token,getOrderBody()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressDialog();
                        // Each check guards the next call, so a non-HTTP error or a missing
                        // response or body falls back to the generic message instead of throwing.
                        if (!(error instanceof HttpException) || ((HttpException) error).response() == null || ((HttpException) error).response().errorBody() == null) {
                            showToast(getActivity(),errorTryAgain);
                        } else {
                            try {
                                // Reading the error body can throw IOException, which also ends in
                                // the generic message.
                                showToast(getActivity(),((HttpException) error).response().errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                                showToast(getActivity(),errorTryAgain);
                            }
                        }

                    }

                    @Override
                    public void onNext(Object response) {
                        // onNext carries the success toast; onCompleted also hides the dialog
                        // after it.
                        hideProgressDialog();
                        showToast(getActivity(),getString(R.string.success));

                    }
                });

    }
    /**
     * Puts the screen back into read-only mode and swaps the buttons so only Update shows. Email,
     * password, primary mobile and passport are not toggled here.
     */
    private void disableFeilds(){
        etFirstName.setEnabled(false);
        etSecondName.setEnabled(false);
        etThirdName.setEnabled(false);
        etForthName.setEnabled(false);
        etNationality.setEnabled(false);
        etCountryLive.setEnabled(false);
        etAreaLive.setEnabled(false);
        etGovermentLive.setEnabled(false);
        etIdNumber.setEnabled(false);
        etMobileSec.setEnabled(false);
        etMobileHome.setEnabled(false);
        btnSave.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.VISIBLE);
    }
    /**
     * The reverse of disableFeilds: it enables the same set of fields and shows Save instead of
     * Update.
     */
    private void updateProfile(){
        etFirstName.setEnabled(true);
        etSecondName.setEnabled(true);
        etThirdName.setEnabled(true);
        etForthName.setEnabled(true);
        etMobileSec.setEnabled(true);
        etMobileHome.setEnabled(true);
        etNationality.setEnabled(true);
        etCountryLive.setEnabled(true);
        etAreaLive.setEnabled(true);
        etGovermentLive.setEnabled(true);
        etIdNumber.setEnabled(true);
        btnSave.setVisibility(View.VISIBLE);
        btnUpdate.setVisibility(View.GONE);
    }
    /**
     * Reads the current field text and the selected IDs at call time, so whatever the pickers last
     * set is what gets sent. The key names are what the server reads. ClientCategoryID,
     * RegistrationStatusID and ServicePoinTID are fixed values sent unchanged every time. The
     * passport field is never filled from the stored record, so PassportNumber is only what the
     * user typed.
     */
    public JsonObject getOrderBody() {

        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("FirstName_Arabic",etFirstName.getText().toString());
        jsonObject.addProperty("SecondName_Arabic",etSecondName.getText().toString());
        jsonObject.addProperty("ThirdName_Arabic",etThirdName.getText().toString());
        jsonObject.addProperty("FamilyName_Arabic",etForthName.getText().toString());
        jsonObject.addProperty("Email",etEmail.getText().toString());
        jsonObject.addProperty("Password",etPassword.getText().toString());
        jsonObject.addProperty("NationalityID",selectedNationalityID);
        jsonObject.addProperty("ResidencyLocationID",selectedResidencyLocationID);
        jsonObject.addProperty("GovernorateID",selectedGovernorateID);
        jsonObject.addProperty("AreaID",selectedAreaID);
        jsonObject.addProperty("NationalNumber",etIdNumber.getText().toString());
        jsonObject.addProperty("PassportNumber",etpassport.getText().toString());
        jsonObject.addProperty("ClientCategoryID",2);
        jsonObject.addProperty("RegistrationStatusID",1);
        jsonObject.addProperty("ServicePoinTID",7);
        jsonObject.addProperty("CellularNumber",etMobile.getText().toString());
        jsonObject.addProperty("CellularNumber2",etMobileSec.getText().toString());
        jsonObject.addProperty("HomeTelephone",etMobileHome.getText().toString());
        return jsonObject;
    }



    /**
     * Deletes all local Realm data and clears shared preferences before starting the login screen,
     * so no session data survives. Finishing the host activity keeps the user from going back into
     * the signed-out screen.
     */
    @OnClick(R.id.btn_log_out)
    public void onViewClicked() {

        RealmManager.deleteAll(mRealm);
        SharedPrefsManager.clearAllShared(getActivity());
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A save still in flight must not reach this screen once it is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * The Realm is closed here rather than in onDestroyView because it was opened with the
     * fragment object, and the view can be rebuilt while the fragment lives.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mRealm.close();
    }

    /**
     * Opens the separate password screen. The password field in this form is sent only as part of
     * the profile save.
     */
    @OnClick(R.id.btn_update_password)
    public void onClickUpdatePassword() {
        startActivity(new Intent(getActivity(),UpdatePasswordActivity.class));
    }
}
