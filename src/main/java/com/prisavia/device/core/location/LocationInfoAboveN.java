/*
 * Gets the device position for one request, and a country code from the mobile network. The public
 * getters check the matching location permission. The int getLocation then picks the best enabled
 * provider for the requested accuracy and passes the request to the executor. There,
 * requestLocationSafely runs the String getLocation and turns any thrown exception into onError.
 * On Android R and later the fix comes from getCurrentLocation through handleLocation; earlier
 * releases use requestSingleUpdate on the main looper.
 */
package com.prisavia.device.core.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.prisavia.device.DevicesResultCallback;

import java.util.concurrent.Executor;


@TargetApi(Build.VERSION_CODES.N)
public class LocationInfoAboveN implements LocationInfo {

    private final Context context;
    private final LocationManager locationManager;
    private final TelephonyManager telephonyManager;

    private void getLocation(
            int accuracy,
            Executor executor,
            final DevicesResultCallback<double[]> callback) {

        // Only accuracy is constrained: altitude and bearing aren't needed, cost is allowed, and
        // there is no power limit.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(accuracy);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.NO_REQUIREMENT);

        // With enabledOnly set to true, having no enabled provider yields null, which the String
        // getLocation reports as an error. This lookup runs on the calling thread; only the
        // request itself runs on the executor.
        final String provider = locationManager.getBestProvider(criteria, true);

        executor.execute(() -> requestLocationSafely(provider, executor, callback));

    }

    public LocationInfoAboveN(Context context) {
        this.context = context;
        this.locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public void getCoarseLocation(Executor executor, DevicesResultCallback<double[]> callback) {
        // Without the permission, the error is sent at once on the caller's thread and the
        // executor is never used.
        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getLocation(Criteria.ACCURACY_COARSE, executor, callback);
        } else {
            callback.onError(new IllegalStateException("ACCESS_COARSE_LOCATION permission denied"));
        }
    }

    @Override
    public void getFineLocation(Executor executor, DevicesResultCallback<double[]> callback) {
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getLocation(Criteria.ACCURACY_FINE, executor, callback);
        } else {
            callback.onError(new IllegalStateException("ACCESS_FINE_LOCATION permission denied"));
        }
    }

    @Override
    public void getIpLocation(DevicesResultCallback<IpLocationInfo> callback) {
        try {
            // No network request is made: the country comes from the mobile network's ISO code,
            // read on the caller's thread.
            String iso = telephonyManager.getNetworkCountryIso();
            if (TextUtils.isEmpty(iso)) {
                callback.onError(new IllegalStateException("No network country iso available"));
            } else {
                IpLocationInfo info = new IpLocationInfo.Builder()
                        .countryIso(iso)
                        .build();
                callback.onResult(info);
            }
        } catch (Exception e) {
            // Any exception gets the same message as an empty ISO code, and the original exception
            // is not passed on.
            callback.onError(new IllegalStateException("No network country iso available"));
        }
    }

    private boolean hasPermission(String permission) {
        // Checks against this process's own pid and uid, so the result reflects what the app
        // itself was granted.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private void getLocation(
            String provider, Executor executor,
            final DevicesResultCallback<double[]> callback) throws Exception {
        if (TextUtils.isEmpty(provider)) {
            callback.onError(new IllegalStateException("No location provider available"));

        } else {

            // getCurrentLocation exists only from Android R onward. It delivers on the given
            // executor and may pass null, which handleLocation turns into an error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                CancellationSignal cancellationSignal = new CancellationSignal();
                locationManager.getCurrentLocation(
                        provider, cancellationSignal, executor,
                        location -> handleLocation(callback, location));
            } else {
                // Before R, requestSingleUpdate with the main looper means onResult runs on the
                // main thread rather than on the executor. This listener has no error path.
                locationManager.requestSingleUpdate(
                        provider, new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                callback.onResult(new double[]{
                                        location.getLatitude(), location.getLongitude()
                                });
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {

                            }

                            @Override
                            public void onProviderEnabled(String provider) {

                            }

                            @Override
                            public void onProviderDisabled(String provider) {

                            }
                        }, Looper.getMainLooper());
            }
        }
    }


    private void requestLocationSafely(
            String provider, Executor executor,
            DevicesResultCallback callback) {
        try {
            // Catches whatever the provider request throws, such as a SecurityException if the
            // permission is revoked after the check, and reports it through onError.
            getLocation(provider, executor, callback);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    private static void handleLocation(
            DevicesResultCallback callback, Location location) {
        // A null location becomes an error; otherwise the result is a new array in the order
        // {latitude, longitude}.
        if (location == null) {
            callback.onError(new IllegalStateException("No location available"));
        } else {
            double[] ll = new double[]{
                    location.getLatitude(),
                    location.getLongitude()
            };
            callback.onResult(ll);
        }
    }
}
