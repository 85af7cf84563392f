/*
 * Lets a signed-in user confirm a basket order by choosing a governorate, then an area within it,
 * and typing an address. Picking a governorate opens a dialog fed from the local Realm store.
 * Picking an area asks the server for that area's fees, which decide whether the delivery and
 * receipt option rows are shown and what values they carry. The order button validates those
 * choices, sends them as the JSON body from getBody and closes the screen on success. A selection
 * ID of -1 means nothing is chosen yet, and both network calls share one subscription that
 * onDestroy cancels before closing the Realm.
 */
package services.com.services.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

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
import services.com.services.adapters.AreaDialogListAdapter;
import services.com.services.adapters.GovernmentDialogListAdapter;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.db.RealmManager;
import services.com.services.fragments.dialogs.AreaListDialogFragment;
import services.com.services.fragments.dialogs.GovernmentListDialogFragment;
import services.com.services.models.AreaData;
import services.com.services.models.AreaDeliveryFee;
import services.com.services.models.GovernmentData;
import services.com.services.models.LoginResponse;
import services.com.services.utils.Constants;
import services.com.services.utils.CustomEditText;
import services.com.services.utils.TextViewNormal;

public class ConfirmationBasketActivity extends BaseActivity implements AreaDialogListAdapter.onAreaDataItemSelected, GovernmentDialogListAdapter.onGovernmentDataItemSelected {

    @BindView(R.id.et_goverment_live)
    CustomEditText etGovermentLive;
    @BindView(R.id.et_area_live)
    CustomEditText etAreaLive;
    @BindView(R.id.et_address)
    CustomEditText etAddress;
    @BindView(R.id.tv_recieve_fees)
    TextViewNormal tvRecieveFees;
    @BindView(R.id.rb_recieve)
    RadioButton rbRecieve;
    @BindView(R.id.tv_delivery_fees)
    TextViewNormal tvDeliveryFees;
    @BindView(R.id.rb_delivery)
    RadioButton rbDelivery;
    @BindView(R.id.radio_btns_1)
    LinearLayout radioBtns1;
    @BindView(R.id.radio_btns_2)
    LinearLayout radioBtns2;
    private GovernmentListDialogFragment governmentListDialogFragment;
    private AreaListDialogFragment areaListDialogFragment;

    /**
     * Opened when the activity object is constructed and used for every local lookup (login token,
     * governorates, areas); onDestroy closes it, so it is not usable afterwards.
     */
    private Realm mRealm = Realm.getDefaultInstance();
    /**
     * Holds only the latest request; starting makeOrder or getFees replaces whatever was stored
     * before.
     */
    private Subscription mSubscription;

    /**
     * Toggled by the option clicks and sent in the order body; clearFees resets both.
     */
    private boolean isRequestDelivary = false;
    private boolean isRequestReceipt = false;

    /**
     * Stays -1 until an area is picked and goes back to -1 whenever a new governorate is chosen;
     * makeOrder refuses to send while it is -1.
     */
    private int selectedAreaID = -1;

    private int selectedGovernorateID = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation_basket);

        // Binding must come after setContentView, because the binder looks the views up in the
        // layout just set.
        ButterKnife.bind(ConfirmationBasketActivity.this);
    }

    @Override
    public void loadMoreData() {

    }

    private void makeOrder() {
        // Checks run in the order governorate, area, address, options. The first failure shows its
        // message and stops, so only one message appears per tap.
        if (selectedGovernorateID == -1) {
           showToast(ConfirmationBasketActivity.this,getString(R.string.add_goverment));
            return;
        }
        if (selectedAreaID == -1) {
            showToast(ConfirmationBasketActivity.this,getString(R.string.add_area));

            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            showToast(ConfirmationBasketActivity.this,getString(R.string.add_address));
  return;
        }
        // The option rows are hidden when the area has no fees, and then no choice is needed;
        // while they are visible, at least one of delivery or receipt must be ticked.
        if (radioBtns1.getVisibility() != View.GONE && radioBtns2.getVisibility() != View.GONE) {
            if (!isRequestReceipt && !isRequestDelivary) {

                showToast(ConfirmationBasketActivity.this,getString(R.string.isRequestReceipt_isRequestDelivary));
                return;
            }
        }

        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService apiService = retrofit.create(APIService.class);
        // Without a stored login the literal token none is sent; only the first stored login
        // response is used.
        String token = "none";
        List<LoginResponse> data = RealmManager.getLoginResponse(mRealm);
        if (data.size() > 0)
            token = data.get(0).getToken();
        // The request runs on an IO thread and its result is delivered on the main thread, which
        // lets the callbacks touch views and show toasts.
        mSubscription = apiService
                .makeOrder(token, getBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();

                        // An HTTP error with a readable body shows the server's own text. Reading
                        // that body can throw IOException, and in that case, as for any other
                        // error, the generic retry message is shown.
                        if (e instanceof HttpException && ((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {
                            try {
                                showToast(ConfirmationBasketActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                                showToast(ConfirmationBasketActivity.this, errorTryAgain);

                            }
                        } else
                            showToast(ConfirmationBasketActivity.this, errorTryAgain);
                    }

                    @Override
                    public void onNext(Object o) {

                        // Any emitted value counts as success: the progress dialog is closed, a
                        // success message is shown and the screen is finished.
                        hideProgressDialog();
                        showToast(ConfirmationBasketActivity.this, getString(R.string.success));
                        finish();
                    }
                });

    }

    /**
     * Called right after an area is picked, with selectedAreaID already set to that area.
     */
    private void getFees() {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService apiService = retrofit.create(APIService.class);
        String token = "none";
        List<LoginResponse> data = RealmManager.getLoginResponse(mRealm);
        if (data.size() > 0)
            token = data.get(0).getToken();
        mSubscription = apiService
                .getAreaDelivaryFee(token, selectedAreaID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AreaDeliveryFee>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();

                        if (e instanceof HttpException && ((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {
                            try {
                                showToast(ConfirmationBasketActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                                showToast(ConfirmationBasketActivity.this, errorTryAgain);

                            }
                        } else
                            showToast(ConfirmationBasketActivity.this, errorTryAgain);
                    }

                    @Override
                    public void onNext(AreaDeliveryFee areaDeliveryFee) {

                        hideProgressDialog();
                        // Only the first entry of the response data is read. For example, delivery
                        // 0 and receiving 0 hides both rows, while delivery 15 and receiving 0
                        // shows both rows with the texts 15 and 0 and stores those values for
                        // getBody.
                        if (areaDeliveryFee != null && areaDeliveryFee.getData() != null && areaDeliveryFee.getData().size() > 0) {
                            if (areaDeliveryFee.getData().get(0).getDeliveryFee() == 0 && areaDeliveryFee.getData().get(0).getReceivingFee() == 0) {
                                // No fees for this area: hide the delivery/receipt options
                                clearFees();
                                radioBtns1.setVisibility(View.GONE);
                                radioBtns2.setVisibility(View.GONE);
                            } else {
                                radioBtns1.setVisibility(View.VISIBLE);
                                radioBtns2.setVisibility(View.VISIBLE);
                                setDeliveryFees(areaDeliveryFee.getData().get(0).getDeliveryFee());
                                setRecieveFees(areaDeliveryFee.getData().get(0).getReceivingFee());
                            }
                        } else {
                            // An empty or missing payload is treated the same as an area without
                            // fees.
                            clearFees();
                            radioBtns2.setVisibility(View.GONE);
                            radioBtns1.setVisibility(View.GONE);
                        }


                    }
                });

    }

    /**
     * Request body for makeOrder. The fee values are the ones last set by getFees, and the flags
     * are the ones set by the option clicks, both cleared for an area without fees.
     */
    public JsonObject getBody() {
        JsonObject jsonObject = new JsonObject();
        // VIP fees and discount are always sent as 0, and the payment type and service point are
        // fixed values rather than user input.
        jsonObject.addProperty("PaymentTypeID", Constants.CASH);
        jsonObject.addProperty("Address", etAddress.getText().toString());
        jsonObject.addProperty("DeliveryFees", DeliveryFees);
        jsonObject.addProperty("ReceiptFees", ReceiptFees);
        jsonObject.addProperty("VIPFees", 0);
        jsonObject.addProperty("Discount", 0);
        jsonObject.addProperty("GovernorateID", selectedGovernorateID);
        jsonObject.addProperty("AreaID", selectedAreaID);
        jsonObject.addProperty("ServicePointID", "7");
        jsonObject.addProperty("IsRequestDelivary", isRequestDelivary);
        jsonObject.addProperty("IsRequestReceipt", isRequestReceipt);
        return jsonObject;
    }


    /**
     * Areas are filtered by the chosen governorate, so the dialog cannot open before one is
     * picked.
     */
    void showAreaListDialog() {
        if (selectedGovernorateID == -1) {
            showToast(ConfirmationBasketActivity.this, getString(R.string.please_choose_country));

            return;
        }
        areaListDialogFragment = new AreaListDialogFragment();
        areaListDialogFragment.setOnItemSelectedListener(this);
        // The list is filled before show, and the activity itself receives the choice through
        // onAreaDataItemSelected.
        areaListDialogFragment.itemsArray.addAll(RealmManager.getArea(mRealm,selectedGovernorateID));
        areaListDialogFragment.show(getSupportFragmentManager(), "showAreaListDialog");
    }

    void showGovernmentListDialog() {
        governmentListDialogFragment = new GovernmentListDialogFragment();
        governmentListDialogFragment.setOnItemSelectedListener(this);
        // Uses the data of the first stored governorate record as the list.
        governmentListDialogFragment.itemsArray.addAll(RealmManager.getGovernment(mRealm).get(0).getData());
        governmentListDialogFragment.show(getSupportFragmentManager(), "showGovernmentListDialog");
    }

    @OnClick({R.id.et_goverment_live, R.id.et_area_live, R.id.rb_recieve, R.id.rb_delivery, R.id.btn_make_order})
    public void onViewClicked(View view) {
        // Only the five ids bound to this overload reach the switch; the back button has its own
        // overload.
        switch (view.getId()) {
            case R.id.et_goverment_live:
                showGovernmentListDialog();
                break;
            case R.id.et_area_live:
                showAreaListDialog();
                break;
            case R.id.rb_recieve:
                checkRecieve();
                break;
            case R.id.rb_delivery:
                checkDelivery();
                break;
            case R.id.btn_make_order:
                makeOrder();
                break;
        }
    }

    private void checkDelivery() {
        // The click has already checked the radio; each tap toggles the choice.
        isRequestDelivary = !isRequestDelivary;
        rbDelivery.setChecked(isRequestDelivary);
    }

    private void checkRecieve() {
        // Same toggle as checkDelivery: a tap on a checked option unchecks it, so tapping receipt
        // twice leaves isRequestReceipt false.
        isRequestReceipt = !isRequestReceipt;
        rbRecieve.setChecked(isRequestReceipt);
    }

    @Override
    public void onAreaDataItemSelected(AreaData category) {

        // The id is stored before getFees runs, because getFees reads it for the request.
        selectedAreaID = category.getAreasUID();
        if (areaListDialogFragment != null)
            areaListDialogFragment.dismiss();
        String name = category.getNameEnglish();
        // The English name is shown when it is present and non-empty, otherwise the Arabic name,
        // so an area with an empty English name still gets a label.
        if (name != null && !name.equals(""))
            etAreaLive.setText(name);
        else
            etAreaLive.setText(category.getNameArabic());
        getFees();

    }

    @Override
    public void onGovernmentDataItemSelected(GovernmentData category) {
        selectedGovernorateID = category.getGovernoratesUID();
        // Areas belong to a governorate, so a new one clears the area picked before.
        selectedAreaID = -1;
        etAreaLive.setText("");
        if (governmentListDialogFragment != null)
            governmentListDialogFragment.dismiss();
        // Same naming rule as for areas: English first, Arabic when the English name is null or
        // empty.
        String name = category.getNameEnglish();
        if (name != null && !name.equals(""))
            etGovermentLive.setText(name);
        else
            etGovermentLive.setText(category.getNameArabic());
    }

    /**
     * These stay 0 until getFees reports a nonzero fee for an area, and go back to 0 for an area
     * without fees. getBody sends them as they are.
     */
    int ReceiptFees = 0;
    int DeliveryFees = 0;

    /**
     * An area without fees sends no fee and no delivery or receipt request.
     */
    private void clearFees() {
        DeliveryFees = 0;
        ReceiptFees = 0;
        isRequestDelivary = false;
        isRequestReceipt = false;
        rbDelivery.setChecked(false);
        rbRecieve.setChecked(false);
    }

    /**
     * The value is kept for the order body and also shown as plain digits, so 15 becomes the text
     * 15.
     */
    private void setDeliveryFees(int fees) {
        DeliveryFees = fees;
        tvDeliveryFees.setText(String.valueOf(fees));

        tvDeliveryFees.setVisibility(View.VISIBLE);

    }

    private void setRecieveFees(int fees) {
        ReceiptFees = fees;
        tvRecieveFees.setVisibility(View.VISIBLE);

        tvRecieveFees.setText(String.valueOf(fees));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request still in flight must not reach this closed screen or its Realm.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // Closing the Realm here pairs with opening it at construction; closing it any earlier
        // would break the dialog lists and token lookups.
        mRealm.close();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // The header back button behaves the same as the system back key.
        super.onBackPressed();
    }
}
