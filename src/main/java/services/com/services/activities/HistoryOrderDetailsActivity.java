/*
 * Shows one past order. The order id arrives in the launching intent, the details are fetched from
 * the API with the stored login token, and the first returned record fills a card of text views.
 * onCreate binds the views, hides the card and starts the request, and setupData makes the card
 * visible only once data arrives. The Realm instance opened with the activity is used to read the
 * token, and it is closed in onDestroy along with the request subscription.
 */
package services.com.services.activities;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.Realm;

import java.text.ParseException;
import java.util.List;

import retrofit2.Retrofit;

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
import services.com.services.models.RequestStatus;
import services.com.services.models.UserOrderDetailsData;
import services.com.services.models.UserOrderDetailsResponse;
import services.com.services.utils.TimeUtils;

public class HistoryOrderDetailsActivity extends BaseActivity {


    @BindView(R.id.et_user_name)
    TextView etUserName;
    @BindView(R.id.label_4)
    TextView label4;
    @BindView(R.id.et_order_details)
    TextView etOrderDetails;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.et_order_status)
    TextView etOrderStatus;
    @BindView(R.id.et_order_status_label)
    TextView etOrderStatusLabel;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.activity_service_sub_category_actvitiy)
    LinearLayout activityServiceSubCategoryActvitiy;
    /**
     * Opened when the activity is constructed and closed in onDestroy, so it must not be used
     * after that.
     */
    private Realm mRealm = Realm.getDefaultInstance();
    /**
     * Stays -1 when the activity starts without extras; Bundle.getInt yields 0 if extras exist but
     * lack "OrderID".
     */
    private int orderID = -1;

    public Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_order_details);
        ButterKnife.bind(this);


        // Without extras no request is made and the card keeps its visibility from the layout.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderID = getIntent().getExtras().getInt("OrderID");
            // Hidden until setupData runs, so a failed or empty response leaves no partly filled
            // card on screen.
            cardView.setVisibility(View.GONE);
            getData();
        }

    }

    @Override
    public void loadMoreData() {

    }

    private void getData() {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService apiService = retrofit.create(APIService.class);
        // The placeholder "none" is sent when no login is stored; otherwise the first stored
        // login's token is used.
        String token = "none";
        List<LoginResponse> data = RealmManager.getLoginResponse(mRealm);
        if (data.size() > 0) {
            token = data.get(0).getToken();
        }

        // The call runs on the io scheduler and its callbacks arrive on the main thread, where the
        // views and the dialog can be touched.
        mSubscription = apiService.getOrderDetails(token, orderID).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<UserOrderDetailsResponse>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        showToast(HistoryOrderDetailsActivity.this, errorTryAgain);
                    }

                    @Override
                    public void onNext(UserOrderDetailsResponse data) {

                        hideProgressDialog();
                        // Only the first record is shown; a null response or an empty list leaves
                        // the card hidden.
                        if (data != null && data.getData() != null && data.getData().size() > 0)
                            setupData(data.getData().get(0));

                    }
                });
    }

    private void setupData(UserOrderDetailsData data) {
        cardView.setVisibility(View.VISIBLE);
        // The four Arabic name parts are joined with single spaces; by string concatenation a null
        // part appears as the text "null".
        etUserName.setText(data.getBeneficiaryFirstNameArabic() + " " + data.getBeneficiarySecondNameArabic() + " " +
                data.getBeneficiaryThirdNameArabic() + " " + data.getBeneficiaryFamilyNameArabic());
        etOrderDetails.setText(data.getServiceName());
        if (data.getRequestStatus() != null && data.getRequestStatus().size() > 0) {
            // Each entry replaces the whole text rather than appending to it, so after the loop
            // the view holds only the last status in the list.
            for (RequestStatus request : data.getRequestStatus()) {
                try {
                    // TimeUtils.getTime formats the creation date; if it throws ParseException,
                    // the raw date string is shown directly before the name with no space between
                    // them.
                    etOrderStatus.setText(TimeUtils.getTime(request.getDateCreated()) + " " + request.getNameArabic() + " \n ");
                } catch (ParseException e) {
                    e.printStackTrace();
                    etOrderStatus.setText(request.getDateCreated() + request.getNameArabic() + "  \n ");
                }

            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late response from updating views of a destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mRealm.close();
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        super.onBackPressed();
    }
}
