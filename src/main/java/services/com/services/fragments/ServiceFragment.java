/*
 * Shows the sub-categories of one service category as a two-column grid. Once the activity is
 * created, it reads the category id from the arguments (default 15) and fetches the service data
 * on an IO thread. On the main thread it shows the minor categories of the first returned entry,
 * or the empty-state text. Tapping a cell copies that minor category's services into an ArrayList
 * and starts SubServiceActivity with them under "service_key". The subscription is cancelled in
 * onDestroy.
 */
package services.com.services.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import services.com.services.R;
import services.com.services.activities.SubServiceActivity;
import services.com.services.adapters.AhwalAdapter;
import services.com.services.api.APIService;
import services.com.services.api.RetrofitManagerBuilder;
import services.com.services.api.RetrofitType;
import services.com.services.models.AhwalData;
import services.com.services.models.MinorCategory;
import services.com.services.models.Service;
import services.com.services.models.ServiceResponse;
import services.com.services.utils.RecyclerViewItemClickListener;
import services.com.services.utils.RtlGridLayoutManager;

public class ServiceFragment extends BaseFragment implements RecyclerViewItemClickListener<MinorCategory> {
    /**
     * Arguments key under which the creator of this fragment stores the int category id.
     */
    public static String SERVICE_TYPE = "service_type";

    private AhwalAdapter mAdapter;

    @Override
    protected void callNetwork(int Offset) {

    }

    @BindView(R.id.rc_titles)
    RecyclerView rcTitles;
    @BindView(R.id.no_data)
    TextView noData;
    /**
     * Used only when no arguments bundle is set.
     */
    private int serviceId=15;

    public View getOnCreateView(LayoutInflater lf, ViewGroup parent, Bundle data) {
        View rootView = lf.inflate(R.layout.fragment_ahwal_services, parent, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With SERVICE_TYPE=3 the request asks for 3; with a bundle that lacks the key,
        // Bundle.getInt returns 0; with no bundle the id stays 15.
        if (getArguments() != null) {
            serviceId = getArguments().getInt(SERVICE_TYPE);
        }
        getData();

    }
    public Subscription mSubscription;

    private void getData() {
        showProgressDialog();
        Retrofit retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        APIService apiService = retrofit.create(APIService.class);
        // As in the history screen, the request runs on the IO scheduler and its callbacks run on
        // the main thread, where the views are updated.
        mSubscription = apiService.getServies(serviceId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ServiceResponse>() {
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
                    public void onNext(ServiceResponse data) {
                        // A null response leaves the grid and the text as they were.
                        hideProgressDialog();
                        if (data != null) {
                            setupRecyclerView(data.getData());

                        }

                    }
                });
    }

    /**
     * Only the first element is used. For data [A, B] where A has 4 minor categories, the grid
     * shows 4 cells in 2 rows and B is ignored. If A has none, the empty text shows even when B
     * has some.
     */
    private void setupRecyclerView(List<AhwalData> data) {
        if (data != null && data.size() > 0 && data.get(0).getMinorCategories() != null && data.get(0).getMinorCategories().size() > 0) {
            mAdapter = new AhwalAdapter(data.get(0).getMinorCategories(), this);
            rcTitles.setHasFixedSize(true);
            RtlGridLayoutManager layputmanager = new RtlGridLayoutManager(getActivity(),2);
            rcTitles.setLayoutManager(layputmanager);
            rcTitles.setAdapter(mAdapter);
            rcTitles.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);

        } else {
            rcTitles.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancelled at fragment destruction, not when the view is destroyed.
     */
    public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onItemClicked(int pos, MinorCategory minorCategory) {
        // pos is not used; the cell's own service list is passed on.
        openServiceDetails(minorCategory.getService());

    }

    private void openServiceDetails(List<Service>serviceList) {
        // putParcelableArrayListExtra needs an ArrayList of Parcelable items, so the list is
        // copied; a null service list makes addAll throw NullPointerException.
        ArrayList<Service>data=new ArrayList<>();
        data.addAll(serviceList);
        Intent intent = new Intent(getActivity(), SubServiceActivity.class);
        intent.putParcelableArrayListExtra("service_key",data);
        startActivity(intent);
    }
}
