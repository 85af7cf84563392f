/*
 * Shows the signed-in user's past orders. Once the activity is created, it reads the token from
 * the first stored login response in Realm and requests the user's orders on an IO thread. On the
 * main thread it then fills a vertical list, or shows the empty-state text instead. Tapping a row
 * opens the order details screen for that order's UID. The network subscription is cancelled in
 * onDestroyView, and the Realm instance opened when the fragment is constructed is closed in
 * onDestroy.
 */
package services.com.services.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;

import java.util.List;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import services.com.services.R;
import services.com.services.activities.HistoryOrderDetailsActivity;
import services.com.services.adapters.HistoryAdapter;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.db.RealmManager;
import services.com.services.models.LoginResponse;
import services.com.services.models.UserOrderData;
import services.com.services.models.UserOrderResponse;
import services.com.services.utils.RecyclerViewItemClickListener;

public class HistoryFragment extends BaseFragment implements RecyclerViewItemClickListener<UserOrderData> {
    /**
     * Empty here; loading is started from onActivityCreated instead.
     */
    @Override
    protected void callNetwork(int Offset) {

    }

    @BindView(R.id.rc_history)
    RecyclerView rcHistory;
    HistoryAdapter adapter;
    @BindView(R.id.no_data)
    TextView noData;
    /**
     * Opened when the fragment object is constructed and kept until onDestroy closes it; getData
     * reads the stored login through it.
     */
    private Realm mRealm = Realm.getDefaultInstance();
    /**
     * Binds rcHistory and noData, which must be set before setupRecyclerView runs from the request
     * callbacks.
     */
    public View getOnCreateView(LayoutInflater lf, ViewGroup parent, Bundle data) {
        View rootView = lf.inflate(R.layout.fragment_history, parent, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started after the view exists, so the callbacks can write to the bound views.
        getData();

    }
    public Subscription mSubscription;

    private void getData() {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService apiService = retrofit.create(APIService.class);
        // "none" is sent when no login has been stored; otherwise the token of the first stored
        // login response is used.
        String token = "none";
        List<LoginResponse> data = RealmManager.getLoginResponse(mRealm);
        if (data.size() > 0) {
            token = data.get(0).getToken();
        }
        // subscribeOn puts the request on the IO scheduler and observeOn delivers the callbacks on
        // the main thread, where the views may be changed.
        mSubscription = apiService.getUserOrders(token).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<UserOrderResponse>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        showToast(getActivity(), errorTryAgain);
                    }

                    @Override
                    public void onNext(UserOrderResponse data) {
                        // The progress dialog is hidden in every callback, so it closes whether
                        // the request succeeds or fails; a null response leaves the current views
                        // unchanged.
                        hideProgressDialog();
                        if (data != null) {
                            setupRecyclerView(data.getData());

                        }

                    }
                });
    }

    /**
     * With, say, 3 orders it builds a new adapter with this fragment as click listener, shows 3
     * rows and hides the text; with a null or empty list it hides the list and shows the text.
     */
    private void setupRecyclerView(List<UserOrderData> data) {
        if (data != null && data.size() > 0) {
            adapter = new HistoryAdapter(data, this);
            rcHistory.setHasFixedSize(true);
            LinearLayoutManager layputmanager = new LinearLayoutManager(getActivity());
            rcHistory.setLayoutManager(layputmanager);
            rcHistory.setAdapter(adapter);
            rcHistory.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);

        } else {
            rcHistory.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancelling here keeps a late response from reaching rcHistory and noData after the view is
     * gone.
     */
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm this instance opened in its field initializer.
        mRealm.close();
    }

    @Override
    public void onItemClicked(int pos, UserOrderData data) {
        Intent intent = new Intent(getActivity(), HistoryOrderDetailsActivity.class);
        intent.putExtra("OrderID", data.getOrderUID());
        startActivity(intent);
    }
}
