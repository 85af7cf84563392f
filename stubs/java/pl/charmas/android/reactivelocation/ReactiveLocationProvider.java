// Stand-in for ReactiveLocationProvider (RxJava 1 form, not served): reads Android's LocationManager
// instead of Google Play services.
package pl.charmas.android.reactivelocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import rx.Observable;

public class ReactiveLocationProvider {

    private final LocationManager locationManager;

    public ReactiveLocationProvider(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // Emits whether some location provider is enabled.
    public Observable<Boolean> checkLocationSettings(LocationSettingsRequest request) {
        return Observable.just(!locationManager.getProviders(true).isEmpty());
    }

    // Emits the newest last known location over the providers, or nothing when there is none.
    @SuppressLint("MissingPermission")
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest == null ? Observable.<Location>empty() : Observable.just(newest);
    }
}
