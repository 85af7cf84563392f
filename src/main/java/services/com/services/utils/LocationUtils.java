/*
 * Gets one current location fix. getCurrentLocation stores the listener in a static field and asks
 * for fine and coarse location permission. Once both are granted, requestCurrentLocation prompts
 * the user to enable GPS, checks location settings, and subscribes to updates, keeping the first
 * fix or a null after ten seconds. The subscription is held statically so stopListen can cancel it
 * and drop the listener. Because both fields are static, a second call replaces the first caller's
 * listener.
 */
package services.com.services.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import services.com.services.R;

public class LocationUtils {
    /**
     * setInterval reads this value as milliseconds.
     */
    private static final long LOCATION_UPDATE_INTERVAL = 2;
    /**
     * Used both as the request's expiry and as the stream timeout, so each is ten seconds.
     */
    private static final long LOCATION_TIMEOUT_IN_SECONDS = 10;
    private static OnGetCurrentLocationListener mLocationListener;
    private static Subscription mSubscription;

    /**
     * The context must be an Activity, because it is cast for RxPermissions. onNext gets true only
     * when every requested permission is granted. On refusal it gets false, nothing more happens,
     * and the listener is never called.
     */
    public static void getCurrentLocation(Context context, OnGetCurrentLocationListener locationListener) {
        final WeakReference<Context> weakReference = new WeakReference<>(context);
        mLocationListener = locationListener;
        RxPermissions rxPermissions = new RxPermissions((Activity) weakReference.get());
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shown only when the permission stream fails, not when the user refuses.
                        Toast.makeText(weakReference.get(),weakReference.get().getResources().getString(R.string.location_permission_error),Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if(aBoolean)
                            requestCurrentLocation(weakReference.get());
                    }
                });

    }

    @SuppressLint("MissingPermission")
    private static void requestCurrentLocation(Context context) {
        Utils.showDialogToEnableGPS(context);
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setExpirationDuration(TimeUnit.SECONDS.toMillis(LOCATION_TIMEOUT_IN_SECONDS))
                .setInterval(LOCATION_UPDATE_INTERVAL);
        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context);
        locationProvider.checkLocationSettings(
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build()
        );
        Observable<Location>  goodEnoughQuicklyOrNothingObservable = locationProvider.getUpdatedLocation(locationRequest)
                .filter(new Func1<Location, Boolean>() {
                    @Override
                    public Boolean call(Location location) {
                        // Every location passes, so first() takes whatever fix arrives first.
                        return true;
                    }

                })
                .timeout(LOCATION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS, Observable.just((Location)null), AndroidSchedulers.mainThread())
                .first()
                .observeOn(AndroidSchedulers.mainThread());

        mSubscription = goodEnoughQuicklyOrNothingObservable.subscribe(new Subscriber<Location>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Location location) {
                // The listener is null after stopListen, and the location is null on timeout;
                // either case skips the callback.
                if(location!=null && mLocationListener!=null)
                mLocationListener.onLocation(location);
            }
        });
    }

    /**
     * Lets go of the listener; cancels the request if it is still active.
     */
    public static void stopListen(){
        if(mSubscription!=null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        mLocationListener = null;
    }

    public interface OnGetCurrentLocationListener {
        void onLocation(Location location);
    }
}
