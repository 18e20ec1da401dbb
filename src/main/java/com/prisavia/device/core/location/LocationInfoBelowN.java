/*
 * Gets the device position for one request, and a country code from the mobile network, following
 * the same flow as LocationInfoAboveN. This class has no API-level annotation, so the run-time
 * Android R check is the only guard on the newer call. A public getter checks the location
 * permission, and the int getLocation chooses the best enabled provider. The executor then runs
 * requestLocationSafely, which calls the String getLocation and converts any exception into
 * onError.
 */
package com.prisavia.device.core.location;

import android.Manifest;
import android.annotation.SuppressLint;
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


public class LocationInfoBelowN implements LocationInfo {
    private final Context context;
    /**
     * Both services come from the constructor's context and are shared by every request made on
     * this instance.
     */
    private final LocationManager locationManager;
    private final TelephonyManager telephonyManager;

    public LocationInfoBelowN(Context context) {
        this.context = context;
        this.locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public void getCoarseLocation(Executor executor, DevicesResultCallback<double[]> callback) {
        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Without the permission, the error goes out synchronously on the caller's thread and
            // the executor is not used.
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
            // The country ISO code is read from the mobile network on the caller's thread, so the
            // callback fires before this method returns.
            String iso = telephonyManager.getNetworkCountryIso();
            // TextUtils.isEmpty treats null and "" alike, so both report the error.
            if (TextUtils.isEmpty(iso)) {
                callback.onError(new IllegalStateException("No network country iso available"));
            } else {
                IpLocationInfo ipLocationInfo = new IpLocationInfo.Builder()
                        .countryIso(iso)
                        .build();
                callback.onResult(ipLocationInfo);
            }
        } catch (Exception e) {
            // Any exception is reported with the same message as an empty code, and the caught
            // exception itself is dropped.
            callback.onError(new IllegalStateException("No network country iso available"));

        }
    }

    private boolean hasPermission(String permission) {
        // Checks the permission against the calling process's own pid and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private void getLocation(
            String provider, Executor executor,
            final DevicesResultCallback<double[]> callback) {
        // A null provider, which getBestProvider returns when none is enabled, ends here with an
        // error and no location request.
        if (TextUtils.isEmpty(provider)) {
            callback.onError(new IllegalStateException("No provider found."));
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                CancellationSignal cancellationSignal = new CancellationSignal();

                // On Android R and later, the platform calls back on the given executor, possibly
                // with null, and handleLocation maps null to an error.
                locationManager.getCurrentLocation(
                        provider,
                        cancellationSignal,
                        executor,
                        location -> handleLocation(callback, location));

            } else {
                // Earlier releases get a single update delivered on the main looper, so onResult
                // runs on the main thread. This listener reports only success.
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

    /*私有方法*/

    private void getLocation(
            int accuracy, Executor executor,
            final DevicesResultCallback<double[]> callback) {

        // Only accuracy constrains the choice. With enabledOnly set to true below, disabled
        // providers are skipped, and if none is left the result is null.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(accuracy);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.NO_REQUIREMENT);

        final String provider = locationManager.getBestProvider(criteria, true);
        // The provider is chosen on the calling thread; only the request itself runs on the
        // executor.
        executor.execute(() -> requestLocationSafely(provider, executor, callback));
    }

    private void requestLocationSafely(
            String provider, Executor executor,
            DevicesResultCallback callback) {
        try {
            // getLocation here declares no checked exceptions, but runtime ones, such as a
            // SecurityException from the platform call, are still caught and sent to onError.
            getLocation(provider, executor, callback);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    private static void handleLocation(
            DevicesResultCallback callback, Location location) {
        if (location == null) {
            callback.onError(new IllegalStateException("No location found."));
        } else {
            // The result is a new two-element array, with latitude first and then longitude.
            double[] ll = new double[]{
                    location.getLatitude(),
                    location.getLongitude()
            };
            callback.onResult(ll);
        }
    }
}
