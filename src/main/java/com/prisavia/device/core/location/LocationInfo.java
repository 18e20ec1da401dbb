/*
 * Defines the location API: coarse and fine coordinates delivered as a two-element latitude,
 * longitude array, and a country lookup delivered as IpLocationInfo, all through
 * DevicesResultCallback. create always returns LocationInfoAboveN. The nested Request and Response
 * classes carry Gson key mappings. Request gathers the app's identity for a lookup body, and
 * Response wraps a code, a message and an IpLocationInfo payload.
 */
package com.prisavia.device.core.location;

import android.content.Context;

import com.prisavia.device.PrisaviaDevices;
import com.prisavia.device.DevicesResultCallback;
import com.prisavia.device.core.PrisaviaDevicesImpl;

import java.util.concurrent.Executor;

import com.google.gson.annotations.SerializedName;

public interface LocationInfo {

    static LocationInfo create(Context context) {

        return new LocationInfoAboveN(context);
    }

    void getCoarseLocation(Executor executor, DevicesResultCallback<double[]> callback);

    void getFineLocation(Executor executor, DevicesResultCallback<double[]> callback);

    void getIpLocation(DevicesResultCallback<IpLocationInfo> callback);


    class Response {
        @SerializedName("code")
        int code;
        @SerializedName("msg")
        String msg;
        @SerializedName("data")
        IpLocationInfo data;
    }

    class Request {

        @SerializedName("appKey")
        final String appKey = PrisaviaDevicesImpl.getAppKey();
        @SerializedName("os")
        final String os = "android";
        @SerializedName("packageName")
        final String packageName;
        @SerializedName("appVersionName")
        final String versionName;
        @SerializedName("appPlatform")
        final int appPlatform;
        @SerializedName("androidId")
        String androidId;

        public Request(Context context) {
            // Package, version and androidId are read once, at construction, from the shared
            // PrisaviaDevicesImpl instance.
            PrisaviaDevices prisaviaDevices = PrisaviaDevicesImpl.getInstance(context);
            this.packageName = prisaviaDevices.getPackageName();
            this.versionName = prisaviaDevices.getVersionName();
            this.androidId = prisaviaDevices.getAndroidId();
            // For this client, appPlatform is always 1 and os is always "android".
            this.appPlatform = 1;
        }

    }
}
