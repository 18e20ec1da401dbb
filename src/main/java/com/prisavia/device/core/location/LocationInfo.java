package com.prisavia.device.core.location;

import android.content.Context;

import com.prisavia.device.PrisaviaDevices;
import com.prisavia.device.DevicesResultCallback;
import com.prisavia.device.core.PrisaviaDevicesImpl;

import java.util.concurrent.Executor;

import unnamed.x93;

public interface LocationInfo {

    /**
     * Always returns the N-and-above implementation, whatever the SDK level.
     */
    static LocationInfo create(Context context) {

        return new LocationInfoAboveN(context);
    }

    void getCoarseLocation(Executor executor, DevicesResultCallback<double[]> callback);

    void getFineLocation(Executor executor, DevicesResultCallback<double[]> callback);

    void getIpLocation(DevicesResultCallback<IpLocationInfo> callback);


    class Response {
        @x93("code")
        int code;
        @x93("msg")
        String msg;
        @x93("data")
        IpLocationInfo data;
    }

    /**
     * appKey is read when the request is created. os is fixed at "android" and appPlatform at 1.
     */
    class Request {

        @x93("appKey")
        final String appKey = PrisaviaDevicesImpl.getAppKey();
        @x93("os")
        final String os = "android";
        @x93("packageName")
        final String packageName;
        @x93("appVersionName")
        final String versionName;
        @x93("appPlatform")
        final int appPlatform;
        @x93("androidId")
        String androidId;

        public Request(Context context) {
            // Package, version and androidId are read once, at construction, from the shared
            // PrisaviaDevicesImpl instance.
            PrisaviaDevices prisaviaDevices = PrisaviaDevicesImpl.getInstance(context);
            this.packageName = prisaviaDevices.getPackageName();
            this.versionName = prisaviaDevices.getVersionName();
            this.androidId = prisaviaDevices.getAndroidId();
            this.appPlatform = 1;
        }

    }
}
