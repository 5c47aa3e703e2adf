// Stand-in for the Tencent location SDK's TencentLocationManager (the served SDK fails JVM verification):
// it reports the platform LocationManager's last known fix to the listener, once per interval.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * No new fix is ever requested from the platform, so a listener keeps hearing the same cached
 * position until something else on the device updates it, whereas the SDK locates the device
 * itself.
 */
public class TencentLocationManager {
    private static final int ERROR_NO_LOCATION = 404;
    private static TencentLocationManager instance;
    private final LocationManager locationManager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    private TencentLocationManager(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager(context);
        return instance;
    }

    /** Returns 0: the listener hears the last known fix now and again every interval until removeUpdates. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable report = new Runnable() {
            @Override
            public void run() {
                Location location = lastKnownLocation(request.allowGPS);
                if (location == null) {
                    listener.onLocationChanged(null, ERROR_NO_LOCATION, "no last known location");
                } else {
                    listener.onLocationChanged(wrap(location), TencentLocation.ERROR_OK, "OK");
                }
                main.postDelayed(this, request.interval);
            }
        };
        updates.put(listener, report);
        main.post(report);
        // Always 0, even without location permission, whereas the SDK returns other codes when it
        // cannot start.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable report = updates.remove(listener);
        if (report != null) main.removeCallbacks(report);
    }

    /** The newest fix among the GPS (if allowed), network and passive providers. */
    private Location lastKnownLocation(boolean allowGPS) {
        Location best = null;
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
        for (String provider : providers) {
            if (!allowGPS && provider.equals(LocationManager.GPS_PROVIDER)) continue;
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for, or no such, provider
            }
        }
        return best;
    }

    private static TencentLocation wrap(Location location) {
        return new TencentLocation() {
            @Override
            public String getProvider() {
                return location.getProvider();
            }

            @Override
            public double getLatitude() {
                return location.getLatitude();
            }

            @Override
            public double getLongitude() {
                return location.getLongitude();
            }

            @Override
            public float getAccuracy() {
                return location.getAccuracy();
            }

            @Override
            public float getBearing() {
                return location.getBearing();
            }
        };
    }
}
