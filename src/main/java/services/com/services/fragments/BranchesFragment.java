/*
 * Loads the list of service points from the server once the activity is created and shows them as
 * branches. Clicking a branch opens its location in a maps app, or in a browser map when no app
 * can take a geo link. The request runs on the io scheduler and delivers results on the main
 * thread, and onDestroy unsubscribes it if it is still running.
 */
package services.com.services.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import services.com.services.R;
import services.com.services.adapters.BranchesListAdapter;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.models.BranchData;
import services.com.services.models.BranchResponse;
import services.com.services.utils.MLogger;
import services.com.services.utils.RecyclerViewItemClickListener;

public class BranchesFragment extends BaseFragment implements RecyclerViewItemClickListener<BranchData> {
    BranchesListAdapter mAdapter;
    /**
     * Kept so that onDestroy can cancel the load if it is still running.
     */
    public Subscription mSubscription;
    @BindView(R.id.rc_branches)
    RecyclerView rcBranches;

    @Override
    protected void callNetwork(int page) {

    }

    @Override
    public View getOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_branches, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    private void getData() {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService apiService = retrofit.create(APIService.class);
        mSubscription = apiService.getServicePoints().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Subscriber<BranchResponse>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        // errorTryAgain holds the try_again string that the base binder set during
                        // bind.
                        showToast(getActivity(), errorTryAgain);
                    }

                    @Override
                    public void onNext(BranchResponse data) {
                        hideProgressDialog();
                        // A null response leaves the list untouched; the dialog has already been
                        // hidden above.
                        if (data != null)
                            setupRecyclerView(data.getData());

                    }
                });


    }

    private void setupRecyclerView(List<BranchData> data) {
        // An empty list installs no adapter, so the view shows no items and no empty state is
        // displayed.
        if (data.size() > 0) {
            mAdapter = new BranchesListAdapter(data, this);
            rcBranches.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rcBranches.setLayoutManager(layoutManager);
            rcBranches.setAdapter(mAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onItemClicked(int position, BranchData modelItem) {
        // The branch's coordinates and address go straight to the map intent; the position is not
        // used.
        openLocationMap(modelItem.getLatitude(), modelItem.getLongitude(), modelItem.getAddress());

    }

    private void openLocationMap(float lat, float lng, String address) {
        // Create a Uri from an intent string. Use the result to create an Intent.
        String geoUri = String.format(Locale.ENGLISH, "geo:%s,%s?q=%s,%s(%s)", lat, lng, lat, lng, Uri.encode(address));
        // With lat 30.5, lng 31.2 and address Main St, the format above gives
        // geo:30.5,31.2?q=30.5,31.2(Main%20St). Locale.ENGLISH keeps the decimal point a dot
        // whatever the device locale, and Uri.encode stops spaces and parentheses in the address
        // from breaking the query.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
        // Attempt to start an activity that can handle the Intent
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            // This is reached only when some installed app handles the geo URI; a null from
            // resolveActivity would otherwise make startActivity throw ActivityNotFoundException.
            getActivity().startActivity(intent);
        } else {
            //anyway openmaps in web
            String uri = "https://www.google.com.eg/maps/@" + lat + "," + lng + ",10z";
            // The fallback is a web map URL centred on the raw coordinates, which a browser can
            // open without a maps app; it is logged after launch.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            getActivity().startActivity(intent);
            MLogger.MLog(uri);
        }
    }
}
