/*
 * Shows the signed-in user's basket as fetched from the server. Clicking an item removes it, and
 * the order button opens order confirmation. Each request reads the stored login token through the
 * fragment's Realm, runs on the io scheduler and delivers on the main thread, where the returned
 * list either rebuilds the adapter or switches to the empty view. The order button stays hidden
 * until a non-empty list arrives, and the Realm instance lives as long as the fragment and is
 * closed in onDestroy.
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
import butterknife.OnClick;

import io.realm.Realm;

import java.util.List;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import services.com.services.R;
import services.com.services.activities.ConfirmationBasketActivity;
import services.com.services.adapters.BasketListAdapter;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.db.RealmManager;
import services.com.services.models.CartItem;
import services.com.services.models.LoginResponse;
import services.com.services.utils.RecyclerViewItemClickListener;
import services.com.services.utils.TextViewNormal;

public class BasketFragment extends BaseFragment implements RecyclerViewItemClickListener<CartItem> {


    @BindView(R.id.rc_cart_items)
    RecyclerView rcCartItems;
    @BindView(R.id.emptyview)
    TextView emptyView;
    @BindView(R.id.btn_ask_order)
    TextViewNormal btnAskOrder;
    /**
     * The Realm is opened when the fragment object is constructed and closed in onDestroy; every
     * token lookup here uses it.
     */
    private Realm mRealm = Realm.getDefaultInstance();
    /**
     * This holds only the latest request, whether a load or a delete, and onDestroy unsubscribes
     * that one.
     */
    private Subscription mSubscription;

    @Override
    protected void callNetwork(int page) {

    }


    @Override
    public View getOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_buyes, container, false);
        ButterKnife.bind(this, rootView);
        // The button stays hidden until getBasketItems receives at least one item, so an empty or
        // failed load never offers ordering.
        btnAskOrder.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loading starts here, after the view has been created and bound, because the callbacks
        // write to the bound views.
        getBasketItems();
    }

    private void getBasketItems() {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService service = retrofit.create(APIService.class);
        // When RealmManager returns no stored login, the literal none is sent as the token.
        String token = "none";
        List<LoginResponse> data = RealmManager.getLoginResponse(mRealm);
        if (data.size() > 0) {
            // Only the first stored login is used.
            token = data.get(0).getToken();
        }
        mSubscription = service.getCartItems(token).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CartItem>>() {
            @Override
            public void onCompleted() {
                // For this load, the dialog is hidden on completion or on error, not in onNext.
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
                showNetworkFailureMessage(getActivity());
            }

            @Override
            public void onNext(List<CartItem> data) {
                // A null or empty list means the basket is empty, so the list and the order button
                // are hidden and the empty text is shown.
                if (data != null && data.size() > 0) {
                    btnAskOrder.setVisibility(View.VISIBLE);
                    setupRecylcerView(data);

                } else {
                    rcCartItems.setVisibility(View.GONE);
                    btnAskOrder.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    private void setupRecylcerView(List<CartItem> data) {
        // A new adapter is built for every list, so the same method serves both the first load and
        // the list that comes back after a delete.
        BasketListAdapter adapter = new BasketListAdapter(data, this);
        rcCartItems.setVisibility(View.VISIBLE);
        btnAskOrder.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        rcCartItems.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rcCartItems.setLayoutManager(layoutManager);
        rcCartItems.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(int position, CartItem modelItem) {

        // Any click on a row removes that item; the position is not used.
        deleteItem(modelItem.getCartItemID());

    }

    private void deleteItem(int cartItemID) {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService service = retrofit.create(APIService.class);
        String token = "none";
        List<LoginResponse> data = RealmManager.getLoginResponse(mRealm);

        if (data.size() > 0) {
            token = data.get(0).getToken();

        }
        // The server answers a delete with the remaining basket, which replaces the list on
        // screen.
        mSubscription = service.
                deleteItemFormCart(token, cartItemID).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CartItem>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
                showNetworkFailureMessage(getActivity());
            }

            @Override
            public void onNext(List<CartItem> data) {
                // For a delete, the dialog is hidden in onNext, since onCompleted does nothing
                // here.
                hideProgressDialog();
                if (data != null && data.size() > 0) {
                    setupRecylcerView(data);
                } else {
                    rcCartItems.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    btnAskOrder.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request still in flight must not reach this destroyed fragment or its Realm.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // This closes the Realm opened at construction. Nothing in this fragment reopens it, so no
        // request may be started after this point.
        mRealm.close();
    }

    @OnClick(R.id.btn_ask_order)
    public void onViewClicked() {
        makeOrder();
    }

    /**
     * ConfirmationBasketActivity is started with no extras, so the basket is not passed along.
     */
    private void makeOrder() {
        Intent intent = new Intent(getActivity(), ConfirmationBasketActivity.class);
        startActivity(intent);

    }
}
