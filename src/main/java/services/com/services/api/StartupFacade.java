/*
 * Downloads the lookup lists one after another, stores each reply in Realm, then opens
 * MainActivity from the login screen. Each fetch subscribes on the io scheduler and delivers on
 * the main thread; its onCompleted starts the next fetch, and the last one opens MainActivity and
 * unsubscribes. start must receive the LoginActivity itself as context, because the error and
 * finish paths cast mContext to LoginActivity and Activity. The Subscription fields are what
 * openMainActivityAsVisitor cancels at the end.
 */
package services.com.services.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.realm.Realm;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import services.com.services.activities.LoginActivity;
import services.com.services.activities.MainActivity;
import services.com.services.db.RealmManager;
import services.com.services.models.Area;
import services.com.services.models.Government;
import services.com.services.models.Nationality;
import services.com.services.models.ResidencyLocation;
import services.com.services.models.ServiceNameResponse;
import services.com.services.models.UsefulFromService;

// this class is responsible for the user to enter the main activity as a visitor not as a log in user and that by fetching all the data that u need to the realm db
public class StartupFacade {

    /**
     * Built once in the constructor with the Normal setup and shared by every fetch; the facade
     * holds no other network state.
     */
    private Retrofit retrofit;
    private APIService apiService;
    /**
     * Kept so openMainActivityAsVisitor can unsubscribe; the entity, residency and service-name
     * steps also store into nationalitySubscription, so it holds whichever of those four started
     * last.
     */
    private Subscription governmentSubscription;
    private Subscription areaSubscription;
    private Subscription nationalitySubscription;
    /**
     * Set only by start; if a fetch method is called before start, mContext is null and the chain
     * fails with a NullPointerException when it ends or errors.
     */
    private Context mContext;


    public StartupFacade(){
        retrofit = RetrofitManagerBuilder.with(RetrofitType.Normal).build();
        apiService = retrofit.create(APIService.class);
    }


    /**
     * The context is stored before the first request because the later callbacks read it; calling
     * start again overwrites it and launches a second chain that replaces the subscription fields.
     */
    public void start(Context context){
        this.mContext = context;
        getGovernmentsList();
    }

    /**
     * The order is governments, areas, nationalities, entities, residency locations, service
     * names, then the main activity. Each step starts only from the previous step's onCompleted,
     * so an error at any step ends the chain there, through stopOnError.
     */
    public void getGovernmentsList(){
        // subscribeOn moves the request to the io scheduler and observeOn hands every callback to
        // the main thread, so the Realm instance opened in onNext and the activity calls all run
        // on the main thread.
        governmentSubscription = apiService.getGovernmentsList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Government>() {
                    @Override
                    public void onCompleted() {
                        // The next step starts only here, after this reply has been delivered and
                        // handed to Realm.
                        getAreasList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopOnError();
                    }

                    @Override
                    public void onNext(Government government) {
                        // getDefaultInstance opens the main thread's Realm; the null listener
                        // means the outcome of the save is never reported back to this chain.
                        RealmManager.saveGovernment(Realm.getDefaultInstance(), government, null);
                    }
                });
    }

    public void getAreasList(){
        areaSubscription = apiService.getAreasList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Area>() {
                    @Override
                    public void onCompleted() {
                        getNationalityList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopOnError();
                    }

                    @Override
                    public void onNext(Area area) {
                        RealmManager.saveArea(Realm.getDefaultInstance(), area, null);
                    }
                });
    }


    public void getNationalityList(){
        nationalitySubscription = apiService.getNationalityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Nationality>() {
                    @Override
                    public void onCompleted() {
                        getEntityList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopOnError();
                    }

                    @Override
                    public void onNext(Nationality nationality) {
                        RealmManager.saveNationality(Realm.getDefaultInstance(), nationality, null);
                    }
                });

    }

    private void getEntityList(){
        nationalitySubscription = apiService.getEntityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UsefulFromService>() {
                    @Override
                    public void onCompleted() {
                        getResidencyLocationList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopOnError();
                    }

                    @Override
                    public void onNext(UsefulFromService usefulFromService) {
                        RealmManager.saveUsefulFromService(Realm.getDefaultInstance(), usefulFromService, null);
                    }
                });
    }



    /**
     * Runs after residency locations, though declared before that method; its completion is the
     * last step of the chain.
     */
    private void getServicesNameList(){
        nationalitySubscription = apiService.getServicesNames().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServiceNameResponse>() {
                    @Override
                    public void onCompleted() {
                        openMainActivityAsVisitor();
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopOnError();
                    }

                    @Override
                    public void onNext(ServiceNameResponse serviceNameResponse) {
                        RealmManager.saveServicesNameList(Realm.getDefaultInstance(), serviceNameResponse, null);
                    }
                });
    }

    private void getResidencyLocationList(){
        nationalitySubscription = apiService.getResidencyLocationList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResidencyLocation>() {
                    @Override
                    public void onCompleted() {
                        getServicesNameList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopOnError();
                    }

                    @Override
                    public void onNext(ResidencyLocation residencyLocation) {
                        RealmManager.saveResidencyLocation(Realm.getDefaultInstance(), residencyLocation, null);
                    }
                });
    }

    /**
     * A failed step ends the chain: the login screen drops its progress dialog and says so, and
     * the user can sign in again.
     */
    private void stopOnError(){
        ((LoginActivity)mContext).hideProgressDialog();
        ((LoginActivity)mContext).showNetworkFailureMessage(mContext);
    }

    /**
     * Reached only from the service-names onCompleted, after all six lists were handed to Realm.
     */
    private void openMainActivityAsVisitor(){
        ((LoginActivity)mContext).hideProgressDialog();
        // Starts MainActivity and then finishes the login screen, so back navigation does not
        // return to it.
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
        ((Activity)mContext).finish();
        // Unsubscribing after completion releases the subscribers; each check skips a field that
        // was never set or is already unsubscribed.
        if (governmentSubscription != null && !governmentSubscription.isUnsubscribed())
            governmentSubscription.unsubscribe();
        if (areaSubscription != null && !areaSubscription.isUnsubscribed())
            areaSubscription.unsubscribe();
        if (nationalitySubscription != null && !nationalitySubscription.isUnsubscribed())
            nationalitySubscription.unsubscribe();
    }
}
