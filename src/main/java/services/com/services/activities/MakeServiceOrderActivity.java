/*
 * Collects a beneficiary's details for one service, checks them, and posts them as an order.
 * onCreate reads the service name and id from the launching intent. Tapping a picker field opens a
 * dialog filled from the local Realm store, and the matching callback records the chosen item's id
 * and shows its name. The make-order button runs makeOrder, which validates the form in a fixed
 * order, reads the saved login token, sends the JSON from getOrderBody on an I/O thread and
 * handles the reply on the main thread. Governorate must be chosen before area, and onDestroy
 * cancels any pending request and closes the Realm.
 */
package services.com.services.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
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
import services.com.services.adapters.AreaDialogListAdapter;
import services.com.services.adapters.GovernmentDialogListAdapter;
import services.com.services.adapters.NationalityDialogListAdapter;
import services.com.services.adapters.ResidencyLocationDialogListAdapter;
import services.com.services.adapters.UsefulFromServiceDialogListAdapter;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.db.RealmManager;
import services.com.services.fragments.dialogs.AreaListDialogFragment;
import services.com.services.fragments.dialogs.GovernmentListDialogFragment;
import services.com.services.fragments.dialogs.NationalityListDialogFragment;
import services.com.services.fragments.dialogs.ResidencyLocationDialogFragment;
import services.com.services.fragments.dialogs.UsefulFromServiceDialogFragment;
import services.com.services.models.AreaData;
import services.com.services.models.Government;
import services.com.services.models.GovernmentData;
import services.com.services.models.LoginResponse;
import services.com.services.models.Nationality;
import services.com.services.models.NationalityData;
import services.com.services.models.ResidencyLocation;
import services.com.services.models.ResidencyLocationData;
import services.com.services.models.UsefulFromService;
import services.com.services.models.UsefulFromServiceData;
import services.com.services.utils.CustomEditText;

/**
 * Registered as the listener for every picker dialog it opens, with one callback interface per
 * kind of list.
 */
public class MakeServiceOrderActivity extends BaseActivity implements AreaDialogListAdapter.onAreaDataItemSelected
        , GovernmentDialogListAdapter.onGovernmentDataItemSelected, NationalityDialogListAdapter.onNationalityDataItemSelected
        , UsefulFromServiceDialogListAdapter.onItemSelected, ResidencyLocationDialogListAdapter.onResidencyLocationDataItemSelected {

    @BindView(R.id.et_entity)
    CustomEditText etEntity;
    @BindView(R.id.et_first_name)
    CustomEditText etFirstName;
    @BindView(R.id.et_second_name)
    CustomEditText etSecondName;
    @BindView(R.id.et_third_name)
    CustomEditText etThirdName;
    @BindView(R.id.et_forth_name)
    CustomEditText etForthName;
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
    /**
     * Each dialog reference is kept so the selection callback can dismiss the dialog that
     * delivered it; it is replaced each time that picker opens.
     */
    private NationalityListDialogFragment nationalityListDialogFragment;
    private ResidencyLocationDialogFragment residencyLocationDialogFragment;
    private GovernmentListDialogFragment governmentListDialogFragment;
    private AreaListDialogFragment areaListDialogFragment;
    /**
     * Opened when the activity object is constructed and closed in onDestroy; every dialog list
     * and the login lookup read through this one instance.
     */
    private Realm mRealm = Realm.getDefaultInstance();
    private UsefulFromServiceDialogFragment usefulFromServiceDialogFragment;
    /**
     * Holds the latest order request so onDestroy can cancel it.
     */
    private Subscription mSubscription;
    /**
     * Defaults sent in the order body when the activity is started without extras.
     */
    String mServiceName = "";
    int mServiceID = -1;
    /**
     * selectedGovernorateID and selectedAreaID use -1 for "nothing chosen", which the area dialog
     * and makeOrder test for. The other IDs start at 0 and are sent as 0 if never picked.
     */
    int selectedNationalityID = 0, selectedResidencyLocationID = 0, selectedEntityID = 0, selectedGovernorateID = -1, selectedAreaID = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_service_order);
        // Must follow setContentView, since the binder looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // When extras exist but lack a key, Bundle.getInt gives 0 and getString gives null rather
        // than the defaults above.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mServiceName = getIntent().getExtras().getString("mServiceName");
            mServiceID = getIntent().getExtras().getInt("mServiceID");
        }
    }

    @Override
    public void loadMoreData() {

    }

    void showAreaListDialog() {
        // Areas are listed per governorate, so without one the user gets only a prompt.
        if (selectedGovernorateID == -1) {
            showToast(this, getString(R.string.please_choose_country));
        } else {
            areaListDialogFragment = new AreaListDialogFragment();
            areaListDialogFragment.setOnItemSelectedListener(this);
            // The list is filled before show, from the areas stored for the chosen governorate id.
            areaListDialogFragment.itemsArray.addAll(RealmManager.getArea(mRealm, selectedGovernorateID));
            areaListDialogFragment.show(getSupportFragmentManager(), "showAreaListDialog");
        }
    }


    void showGovernmentListDialog() {
        governmentListDialogFragment = new GovernmentListDialogFragment();
        governmentListDialogFragment.setOnItemSelectedListener(this);
        // Like the nationality, entity and residency pickers, this lists the data of the first
        // stored record of its kind, not a filtered query.
        governmentListDialogFragment.itemsArray.addAll(RealmManager.getGovernment(mRealm).get(0).getData());
        governmentListDialogFragment.show(getSupportFragmentManager(), "showGovernmentListDialog");
    }

    void showNationalityListDialog() {
        nationalityListDialogFragment = new NationalityListDialogFragment();
        nationalityListDialogFragment.setOnItemSelectedListener(this);
        nationalityListDialogFragment.itemsArray.addAll(RealmManager.getNationality(mRealm).get(0).getData());
        nationalityListDialogFragment.show(getSupportFragmentManager(), "SUBCATEGORY");
    }

    void showUsefulFromServiceDialog() {
        usefulFromServiceDialogFragment = new UsefulFromServiceDialogFragment();
        usefulFromServiceDialogFragment.setOnItemSelectedListener(this);
        usefulFromServiceDialogFragment.itemsArray.addAll(RealmManager.getUsefulFromService(mRealm).get(0).getData());
        usefulFromServiceDialogFragment.show(getSupportFragmentManager(), "usefulFromServiceDialogFragment");
    }

    void showResidencyLocationDialogFragment() {
        residencyLocationDialogFragment = new ResidencyLocationDialogFragment();
        residencyLocationDialogFragment.setOnItemSelectedListener(this);
        residencyLocationDialogFragment.itemsArray.addAll(RealmManager.getResidencyLocation(mRealm).get(0).getData());
        residencyLocationDialogFragment.show(getSupportFragmentManager(), "residencyLocationDialogFragment");
    }


    @Override
    public void onAreaDataItemSelected(AreaData category) {
        // The id is stored before the dialog closes; makeOrder later checks it against -1.
        this.selectedAreaID = category.getAreasUID();
        if (areaListDialogFragment != null) {
            areaListDialogFragment.dismiss();
        }
        // The Arabic name is shown when it is present and non-empty, otherwise the English name;
        // an area whose Arabic name is "" shows its English name. The other four callbacks follow
        // the same pattern.
        String name = category.getNameArabic();
        if (name != null && !name.equals("")) {
            etAreaLive.setText(name);
        } else {
            etAreaLive.setText(category.getNameEnglish());
        }
    }

    @Override
    public void onGovernmentDataItemSelected(GovernmentData category) {
        this.selectedGovernorateID = category.getGovernoratesUID();
        // Areas belong to a governorate, so a new one clears the area picked before.
        this.selectedAreaID = -1;
        // Clearing the text along with the reset id keeps the form from showing an area of another
        // governorate.
        etAreaLive.setText("");
        if (governmentListDialogFragment != null) {
            governmentListDialogFragment.dismiss();
        }
        String name = category.getNameArabic();
        if (name != null && !name.equals("")) {
            etGovermentLive.setText(name);
        } else {
            etGovermentLive.setText(category.getNameEnglish());
        }
    }

    @Override
    public void onNationalityDataItemSelected(NationalityData category) {
        this.selectedNationalityID = category.getNationalityUID();
        if (nationalityListDialogFragment != null) {
            nationalityListDialogFragment.dismiss();
        }
        String name = category.getNameArabic();
        if (name != null && !name.equals("")) {
            etNationality.setText(name);
        } else {
            etNationality.setText(category.getNameEnglish());
        }
    }

    @Override
    public void onItemSelected(UsefulFromServiceData category) {
        // This choice fills etEntity, whose text is the first thing makeOrder checks.
        this.selectedEntityID = category.getEntityUID();
        if (usefulFromServiceDialogFragment != null) {
            usefulFromServiceDialogFragment.dismiss();
        }
        String name = category.getNameArabic();
        if (name != null && !name.equals("")) {
            etEntity.setText(name);
        } else {
            etEntity.setText(category.getNameEnglish());
        }
    }

    @Override
    public void onResidencyLocationDataItemSelected(ResidencyLocationData category) {
        this.selectedResidencyLocationID = category.getResidencyLocationUID();
        if (residencyLocationDialogFragment != null) {
            residencyLocationDialogFragment.dismiss();
        }
        String name = category.getNameArabic();
        if (name != null && !name.equals("")) {
            etCountryLive.setText(name);
        } else {
            etCountryLive.setText(category.getNameEnglish());
        }
    }

    @OnClick({R.id.et_goverment_live, R.id.btn_back, R.id.btn_make_order, R.id.et_entity, R.id.et_nationality, R.id.et_country_live, R.id.et_area_live})
    public void onViewClicked(View view) {
        // Each bound id maps to one action; an id not listed falls through and does nothing.
        switch (view.getId()) {
            case R.id.et_country_live:
                showResidencyLocationDialogFragment();
                break;
            case R.id.btn_back:
                // Calls the superclass back handling directly, leaving the screen without sending
                // anything.
                super.onBackPressed();
                break;
            case R.id.btn_make_order:
                makeOrder();
                break;
            case R.id.et_entity:
                showUsefulFromServiceDialog();
                break;
            case R.id.et_nationality:
                showNationalityListDialog();
                break;
            case R.id.et_goverment_live:
                showGovernmentListDialog();
                break;
            case R.id.et_area_live:
                showAreaListDialog();
                break;
        }
    }

    private void makeOrder() {
        // Checks run in order and stop at the first failure, which shows its own message: entity,
        // first name, nationality, residency, governorate, area, then id number. The second, third
        // and fourth names are optional.
        if (TextUtils.isEmpty(etEntity.getText().toString())) {
            showToast(this, getString(R.string.add_useful_type));
        } else if (TextUtils.isEmpty(etFirstName.getText().toString())) {
            showToast(this, getString(R.string.add_useful_name));
        } else if (TextUtils.isEmpty(etNationality.getText().toString())) {
            showToast(this, getString(R.string.add_nationality));
        } else if (TextUtils.isEmpty(etCountryLive.getText().toString())) {
            showToast(this, getString(R.string.add_city));
        } else if (selectedGovernorateID == -1) {
            showToast(this, getString(R.string.add_government_2));
        } else if (selectedAreaID == -1) {
            showToast(this, getString(R.string.add_area_2));
        } else if (!TextUtils.isEmpty(etIdNumber.getText().toString()) && etIdNumber.getText().length() < 13) {
            showToast(this, "الرجاءادخل الرقم القومي صحيح");
        } else {
            // The progress dialog shown here is hidden on every terminal path of the subscriber
            // below.
            showProgressDialog();
            Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
            APIService apiService = retrofit.create(APIService.class);
            // Sent as the token when no login record is stored; otherwise the first stored
            // record's token is used.
            String token = "none";
            List<LoginResponse> loginResponseList = RealmManager.getLoginResponse(mRealm);
            if (loginResponseList.size() > 0) {
                token = loginResponseList.get(0).getToken();
            }
            // The call runs on an I/O thread and its results arrive on the main thread, where the
            // dialog and toasts may be touched.
            mSubscription = apiService.addToCart(token, getOrderBody()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    hideProgressDialog();
                    // An HTTP error with a readable body shows that body text as-is. Reading it
                    // can throw IOException, which falls back to the generic retry message, as
                    // does any other error.
                    if (e instanceof HttpException
                            && ((HttpException) e).response() != null
                            && ((HttpException) e).response().errorBody() != null) {
                        try {
                            showToast(MakeServiceOrderActivity.this, ((HttpException) e)
                                    .response().errorBody().string());
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            showToast(MakeServiceOrderActivity.this, errorTryAgain);
                        }
                    } else {
                        showToast(MakeServiceOrderActivity.this, errorTryAgain);
                    }
                }

                @Override
                public void onNext(Object response) {
                    // The first response counts as success: a confirmation toast is shown and the
                    // screen closes.
                    hideProgressDialog();
                    showToast(MakeServiceOrderActivity.this, getString(R.string.order_is_done));
                    finish();
                }
            });
        }
    }

    /**
     * Builds the request from the current field text and selected ids; values never picked go out
     * as their defaults, 0 for nationality, residency and entity.
     */
    private JsonObject getOrderBody() {
        JsonObject bodyJsonRequest = new JsonObject();
        bodyJsonRequest.addProperty("BeneficiaryFirstName_Arabic", etFirstName.getText().toString());
        bodyJsonRequest.addProperty("BeneficiarySecondName_Arabic", etSecondName.getText().toString());
        bodyJsonRequest.addProperty("BeneficiaryThirdName_Arabic", etThirdName.getText().toString());
        bodyJsonRequest.addProperty("BeneficiaryFamilyName_Arabic", etForthName.getText().toString());
        bodyJsonRequest.addProperty("NationalityID", selectedNationalityID);
        bodyJsonRequest.addProperty("ResidencyLocationID", selectedResidencyLocationID);
        bodyJsonRequest.addProperty("EntityID", selectedEntityID);
        bodyJsonRequest.addProperty("GovernorateID", selectedGovernorateID);
        bodyJsonRequest.addProperty("AreaID", selectedAreaID);
        bodyJsonRequest.addProperty("ServiceID", mServiceID);
        bodyJsonRequest.addProperty("ServiceName", mServiceName);
        // Quantity, passport and service point are fixed values, not read from the form.
        bodyJsonRequest.addProperty("Quantity", 1);
        bodyJsonRequest.addProperty("BeneficiaryNationalNum", etIdNumber.getText().toString());
        bodyJsonRequest.addProperty("BeneficiaryPassport", 1);
        bodyJsonRequest.addProperty("ServicePointID", 7);
        // Both lists are sent empty.
        bodyJsonRequest.add("_AddOns", new JsonArray());
        bodyJsonRequest.add("AditionalInfo", new JsonArray());
        return bodyJsonRequest;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request still in flight must not reach this closed screen or its Realm.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // Balances the getDefaultInstance call made when the activity was constructed.
        mRealm.close();
    }

}
