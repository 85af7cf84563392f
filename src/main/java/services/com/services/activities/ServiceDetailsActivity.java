/*
 * Shows one service's details and lets a logged-in user start an order for it. onCreate binds the
 * views, reads the service name from the launching intent, and sets the toolbar title. When the
 * intent has plain extras instead of the Parcelable model, it also reads the id and starts a
 * network request. getData fetches the details through Retrofit and RxJava on an io thread; back
 * on the main thread, setupData fills each card from the first DataItem and hides cards whose data
 * is null or empty. The send button checks the stored user id and either asks the user to log in
 * or opens MakeServiceOrderActivity. onDestroy cancels a pending request.
 */
package services.com.services.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import services.com.services.R;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.models.DataItem;
import services.com.services.models.DocumentsItem;
import services.com.services.models.FakeModel;
import services.com.services.models.FeesItem;
import services.com.services.models.PaymentTypesItem;
import services.com.services.models.ServiceDetailsResponse;
import services.com.services.models.ServicePoint;
import services.com.services.utils.SharedPrefsManager;
import services.com.services.utils.TextViewNormal;

public class ServiceDetailsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextViewNormal title;
    @BindView(R.id.description)
    TextViewNormal description;
    @BindView(R.id.card_desc)
    CardView cardDesc;
    @BindView(R.id.ll_document)
    LinearLayout llDocument;
    @BindView(R.id.card_document)
    CardView cardDocument;
    /**
     * Though named like the LinearLayout containers, llSteps, llRequirement and llDetails are
     * WebViews that receive HTML through loadData.
     */
    @BindView(R.id.ll_steps)
    WebView llSteps;
    @BindView(R.id.card_steps)
    CardView cardSteps;
    @BindView(R.id.ll_fees)
    LinearLayout llFees;
    @BindView(R.id.card_fees)
    CardView cardFees;
    @BindView(R.id.activity_service_sub_category_actvitiy)
    LinearLayout activityServiceSubCategoryActvitiy;
    @BindView(R.id.ll_requirement)
    WebView llRequirement;
    @BindView(R.id.card_requirement)
    CardView cardRequirement;
    @BindView(R.id.ll_available)
    LinearLayout llAvailable;
    @BindView(R.id.card_available)
    CardView cardAvailable;
    @BindView(R.id.ll_near)
    LinearLayout llNear;
    @BindView(R.id.card_near)
    CardView cardNear;
    @BindView(R.id.ll_payment_type)
    LinearLayout llPaymentType;
    @BindView(R.id.card_payment_type)
    CardView cardPaymentType;
    @BindView(R.id.ll_more_fees)
    LinearLayout llMoreFees;
    @BindView(R.id.card_more_fees)
    CardView cardMoreFees;
    @BindView(R.id.ll_details)
    WebView llDetails;
    @BindView(R.id.card_details)
    CardView cardDetails;

    /**
     * When the Parcelable extra under this key is present, it wins over SERVICE_NAME and
     * SERVICE_ID.
     */
    public static final String EXTRA_SERVICE_DETAILS_MODEL_DATA = "extra_service_details_model_data";
    public static final String SERVICE_NAME = "service_name";
    public static final String SERVICE_ID = "service_id";

    /**
     * Stays null unless getData ran; onDestroy uses it to cancel the request.
     */
    public Subscription mSubscription;
    private String name;
    /**
     * Stays 0 unless the SERVICE_ID extras path runs; it is sent both to the details request and
     * to MakeServiceOrderActivity.
     */
    private int serviceId;

    /**
     * View.setPadding takes pixels, so each row gets 5 px on every side whatever the screen
     * density.
     */
    private final int TEXT_PADDING = 5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_details);
        // Must come after setContentView so the bound ids exist in the inflated layout, and before
        // getData so the response callbacks find non-null views.
        ButterKnife.bind(this);

        // Has to run before setToolbarTitle, because this call is what sets name.
        getServiceModelData();
        setToolbarTitle();
    }

    /**
     * Overrides the BaseActivity hook with no action.
     */
    @Override
    public void loadMoreData() {

    }

    private void getServiceModelData() {
        // On this branch serviceId stays 0 and getData is never called, so the screen shows only
        // the title taken from the model.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_SERVICE_DETAILS_MODEL_DATA)) {
            // The sub-category list's entry carries only its name; there is no id to fetch.
            name = ((FakeModel) getIntent().getParcelableExtra(EXTRA_SERVICE_DETAILS_MODEL_DATA)).name;
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            // getExtras returns null when the intent carries no extras; in that case neither
            // branch runs and name stays null.
            name = getIntent().getExtras().getString(SERVICE_NAME);
            // getInt returns 0 when SERVICE_ID is absent, and that 0 is then used in the request.
            serviceId = getIntent().getExtras().getInt(SERVICE_ID);
            getData();
        }
    }

    private void setToolbarTitle() {
        // A null name, from either branch or from a missing extra, falls back to a fixed English
        // title.
        if (name == null) name = "Service Details";
        setTitle(name);
    }

    private void getData() {
        // The dialog is shown before the request starts; onNext, onError and onCompleted each hide
        // it.
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder
                .with(RetrofitType.Normal)
                .build();

        APIService apiService = retrofit.create(APIService.class);
        // subscribeOn runs the call on an io thread and observeOn delivers the callbacks on the
        // main thread, where the views may be touched; the order of the two operators does not
        // change where each applies.
        mSubscription = apiService.getServiceDetails(serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ServiceDetailsResponse>() {
                    @Override
                    public void onCompleted() {
                        // On success onNext has already hidden the dialog; this call covers a
                        // completion that emits no item.
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        showToast(ServiceDetailsActivity.this, errorTryAgain);

                    }

                    @Override
                    public void onNext(ServiceDetailsResponse data) {
                        hideProgressDialog();
                        // Only a null response is skipped; otherwise only the first item of its
                        // data list is shown.
                        if (data == null)
                            return;
                        setupData(data.getData().get(0));
                    }
                });

    }

    /**
     * Each setter reads its own part of the item and shows or hides its own card, so they do not
     * depend on one another's order.
     */
    private void setupData(DataItem data) {

        setTitleText(data);
        setDescriptionText(data);
        setDocument(data);
        setRequirements(data);
        setDetails(data);
        setAvailableInAll(data);
        setNearestBranch(data);
        setSteps(data);
        setFees(data);
        setMoreFees(data);
        setPaymentTypes(data);

    }

    private void setNearestBranch(DataItem data) {
        if (data.getServiceServicePoints() != null && !data.getServiceServicePoints().isEmpty()) {
            for (ServicePoint item : data.getServiceServicePoints()) {
                // Each service point becomes one row of area name, a space, then address; for
                // example area "A" and address "B" give "A B".
                TextViewNormal text = getTextView(item.getAreaName()+" "+item.getAddress());
                llNear.addView(text);
            }
            cardNear.setVisibility(View.VISIBLE);
        } else {
            cardNear.setVisibility(View.GONE);
        }
    }

    private void setAvailableInAll(DataItem data) {
        // cardAvailable is made visible on both branches; only the fixed label added to
        // llAvailable differs.
        if (data.isIsAvilableInAllServicePoints()) {
            llAvailable.addView(getTextView("متوفرة"));
            cardAvailable.setVisibility(View.VISIBLE);
        } else {
            cardAvailable.setVisibility(View.VISIBLE);
            llAvailable.addView(getTextView(" غير متوفرة"));
        }
    }


    private void setRequirements(DataItem data) {
        if (data.getRequirements() != null && !data.getRequirements().isEmpty()) {
            // Wrapping the HTML in a body with dir="rtl" lays it out right to left; the mime type
            // and the encoding both name UTF-8 so the text is decoded as UTF-8.
            llRequirement
                    .loadData("<body dir=\"rtl\">"
                            + data.getRequirements() + "</body>", "text/html; charset=utf-8", "utf-8");
            cardRequirement.setVisibility(View.VISIBLE);
        } else {
            cardRequirement.setVisibility(View.GONE);
        }
    }

    private void setDetails(DataItem data) {
        // Uses the same Arabic description as setDescriptionText, but renders it as HTML in a
        // WebView inside its own card.
        if (data.getDescriptionArabic() != null && !data.getDescriptionArabic().isEmpty()) {

            llDetails
                    .loadData("<body dir=\"rtl\">"
                            + data.getDescriptionArabic() + "</body>", "text/html; charset=utf-8", "utf-8");
            cardDetails.setVisibility(View.VISIBLE);
        } else {
            cardDetails.setVisibility(View.GONE);
        }
    }


    private void setPaymentTypes(DataItem data) {

        if (data.getPaymentTypes() != null && !data.getPaymentTypes().isEmpty()) {
            for (PaymentTypesItem item : data.getPaymentTypes()) {
                TextViewNormal text = getTextView(item.getNameArabic());
                llPaymentType.addView(text);
            }
            cardPaymentType.setVisibility(View.VISIBLE);
        } else {
            cardPaymentType.setVisibility(View.GONE);
        }
    }


    private void setFees(DataItem data) {

        if (data.getFees() != null && !data.getFees().isEmpty()) {
            for (FeesItem item : data.getFees()) {
                // Each fee becomes one row in the form type (value) currency; for example type
                // "Stamp", value 50 and currency "USD" give "Stamp (50) USD".
                TextViewNormal text = getTextView(item.getFeeTypeName() + " (" + item.getFeeValue() + ") " + item.getCurrencyName());
                llFees.addView(text);
            }
            cardFees.setVisibility(View.VISIBLE);
        } else {
            cardFees.setVisibility(View.GONE);
        }

    }


    private void setMoreFees(DataItem data) {

        // Uses the same row format as setFees, but reads getMorefees and fills a separate card.
        if (data.getMorefees() != null && !data.getMorefees().isEmpty()) {
            for (FeesItem item : data.getMorefees()) {
                TextViewNormal text = getTextView(item.getFeeTypeName() + " (" + item.getFeeValue() + ") " + item.getCurrencyName());
                llMoreFees.addView(text);
            }
            cardMoreFees.setVisibility(View.VISIBLE);
        } else {
            cardMoreFees.setVisibility(View.GONE);
        }


    }

    private void setSteps(DataItem data) {

        // Unlike the other HTML cards, only null hides this one; an empty string still shows the
        // card with blank content.
        if (data.getProcedureDescription() != null) {
            llSteps
                    .loadData("<body dir=\"rtl\">"
                            + data.getProcedureDescription() + "</body>", "text/html; charset=utf-8", "utf-8");
            cardSteps.setVisibility(View.VISIBLE);
        } else {
            cardSteps.setVisibility(View.GONE);
        }

    }

    private void setDocument(DataItem data) {
        if (data.getDocuments() != null && !data.getDocuments().isEmpty()) {
            for (DocumentsItem item : data.getDocuments()) {
                String str = item.getDocumentType();
                // getDisplayOrder returns an object that may be null; when it is set, it is
                // appended in parentheses, so type "ID" with order 2 gives "ID (2)".
                if (item.getDisplayOrder()!=null){
                    str=str+" ("+item.getDisplayOrder()+")";
                }
                TextViewNormal text = getTextView(str);
                llDocument.addView(text);
            }
            cardDocument.setVisibility(View.VISIBLE);
        } else {
            cardDocument.setVisibility(View.GONE);
        }


    }

    private void setDescriptionText(DataItem data) {


        // Only null hides the description; an empty string leaves a visible but empty view.
        if (data.getDescriptionArabic() != null) {
            description.setText(data.getDescriptionArabic());
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }
    }

    private void setTitleText(DataItem data) {

        if (data.getNameArabic() != null) {
            title.setText(data.getNameArabic());
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one bold row with the app font, 5 px padding on each side, and vertical centering;
     * every list card adds rows made here.
     */
    private TextViewNormal getTextView(String textStr) {
        TextViewNormal text = new TextViewNormal(this);
        text.setText(textStr);
        // createFromAsset loads the font file from assets again on every call.
        text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DroidKufi_Regular.ttf"), Typeface.BOLD);
        text.setPadding(TEXT_PADDING, TEXT_PADDING, TEXT_PADDING, TEXT_PADDING);
        text.setGravity(Gravity.CENTER_VERTICAL);

        return text;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request so its callbacks do not run against the views of a destroyed
        // activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        // Calls the superclass's back handling directly, bypassing any override of onBackPressed
        // in this class.
        super.onBackPressed();
    }

    /**
     * OK opens LoginActivity on top of this screen without finishing it; Cancel only closes the
     * dialog.
     */
    public void showLoginAppBoxDialog() {
        new AlertDialog.Builder(
                this)
                .setMessage("يجب عليك تسجيل الدخول")
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(ServiceDetailsActivity.this,
                                LoginActivity.class);
                        startActivity(intent);
                    }
                })

                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // A stored user id of -1 is treated as not logged in.
        if (SharedPrefsManager.getUserID(this) == -1) {
            showLoginAppBoxDialog();
        } else {
            Intent intent = new Intent(this, MakeServiceOrderActivity.class);
            // These keys are string literals rather than the constants above, so
            // MakeServiceOrderActivity must read "mServiceName" and "mServiceID"; on the
            // Parcelable path the id sent is 0.
            intent.putExtra("mServiceName", name);
            intent.putExtra("mServiceID", serviceId);
            startActivity(intent);
        }
    }
}
