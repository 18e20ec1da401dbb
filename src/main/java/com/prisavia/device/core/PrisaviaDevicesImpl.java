/*
 * Implements PrisaviaDevices as a process-wide singleton that is created lazily and answers device
 * queries either directly from Android system services and Build constants or by delegating to
 * per-topic helpers. Static init fills volatile fields and sets isInit, and getInstance refuses to
 * build anything until that flag is true. The constructor obtains every service and helper once,
 * from the first context it is given. Each method that uses a helper checks it for null first, and
 * falls back to an empty string, zero, or an IllegalStateException passed to the callback.
 */
package com.prisavia.device.core;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.prisavia.device.PrisaviaDevices;
import com.prisavia.device.DevicesResultCallback;
import com.prisavia.device.core.app.AppInfo;
import com.prisavia.device.core.gms.GmsInfo;
import com.prisavia.device.core.ip.LocalIpInfo;
import com.prisavia.device.core.location.IpLocationInfo;
import com.prisavia.device.core.location.LocationInfo;
import com.prisavia.device.core.mac.MACInfo;
import com.prisavia.device.core.mdid.MdidInfo;
import com.prisavia.device.core.sim.SimInfo;
import com.prisavia.device.core.ssid.SSIDInfo;
import com.prisavia.device.core.web.WebInfo;

import java.util.Objects;
import java.util.concurrent.Executor;

import com.prisavia.logging.PrisaviaLog;

public class PrisaviaDevicesImpl implements PrisaviaDevices {
    /**
     * Built once by getInstance under double-checked locking; volatile so a thread that sees a
     * non-null value also sees a fully constructed object.
     */
    private static volatile PrisaviaDevicesImpl instance;
    private static volatile String serverUrl;
    private static volatile boolean debug;
    /**
     * Written last in init, so a thread that reads true also sees the key, URL and debug flag
     * stored before it.
     */
    private static volatile boolean isInit;
    private static volatile String appKey;

    /**
     * Used directly by getAndroidId, getScreenSize and getRAM.
     */
    private final ContentResolver contentResolver;
    private final WindowManager windowManager;
    private final ActivityManager activityManager;
    /**
     * Helpers from their own factories; every method that uses one treats null as "unsupported"
     * before delegating.
     */
    private final MACInfo macInfo;
    private final SSIDInfo ssidInfo;
    private final LocalIpInfo localIpInfo;
    private final SimInfo simInfo;
    private final LocationInfo locationInfo;
    private final MdidInfo mdidInfo;
    private final GmsInfo gmsInfo;
    private final AppInfo appInfo;
    private final WebInfo webInfo;


    /**
     * Private so instances come only from getInstance; the context itself is not kept, only what
     * was obtained from it.
     */
    private PrisaviaDevicesImpl(Context context) {
        this.contentResolver = context.getContentResolver();
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.macInfo = MACInfo.create(context);
        this.ssidInfo = SSIDInfo.create(context);
        this.localIpInfo = LocalIpInfo.create(context);
        this.simInfo = SimInfo.createSimInfo(context);
        this.locationInfo = LocationInfo.create(context);
        this.mdidInfo = MdidInfo.create(context);
        this.gmsInfo = GmsInfo.create(context);
        this.appInfo = AppInfo.create(context);
        this.webInfo = WebInfo.create(context);
    }


    /**
     * Null until init has stored a key.
     */
    public static String getAppKey() {
        return appKey;
    }

    public static PrisaviaDevices getInstance(Context context) {
        if (isInit) {
            // The outer check skips the lock once the instance exists; the inner check stops two
            // threads that both saw null from each creating an instance.
            if (instance == null) {
                synchronized (PrisaviaDevicesImpl.class) {
                    if (instance == null) {
                        instance = new PrisaviaDevicesImpl(context);
                    }
                }
            }
            return instance;
        }
        PrisaviaLog.w("PrisaviaDevicesImpl", "PrisaviaDevicesImpl not init.");
        return null;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    /**
     * Values are written before isInit, so getInstance cannot observe the flag set while the
     * values are still unset.
     */
    public static void init(String appKey, String serverUrl, boolean debugMode) {
        PrisaviaDevicesImpl.debug = debugMode;
        PrisaviaDevicesImpl.appKey = appKey;
        PrisaviaDevicesImpl.serverUrl = serverUrl;
        isInit = true;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * True only for the MEDIA_MOUNTED state; getStorage uses this to decide whether external
     * capacity is added.
     */
    private static boolean isExternalStorageEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @Override
    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        // Reads through the resolver captured at construction; the annotation only silences the
        // lint warning about hardware identifiers.
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getAppName() {
        // A missing app helper gives an empty string here and in the other text app getters;
        // getVersionCode gives 0 instead.
        if (appInfo == null) {
            return "";
        }
        return appInfo.getAppName();
    }

    @Override
    public String getBrand() {
        return Build.BRAND;
    }

    @Override
    public void getCoarseLocation(Executor executor, DevicesResultCallback<double[]> callback) {
        // A missing helper is reported through onError on the calling thread, not through the
        // executor, so the callback runs before this method returns.
        if (locationInfo == null) {
            callback.onError(new IllegalStateException("Unsupported operation."));
            return;
        }
        locationInfo.getCoarseLocation(executor, callback);
    }

    @Override
    public void getFineLocation(Executor executor, DevicesResultCallback<double[]> callback) {
        if (locationInfo == null) {
            callback.onError(new IllegalStateException("Unsupported operation."));
            return;
        }
        locationInfo.getFineLocation(executor, callback);
    }

    @Override
    public void getGoogleAAID(Executor executor, DevicesResultCallback<String> callback) {
        if (gmsInfo == null) {
            callback.onError(new IllegalStateException("Unsupported operation."));
            return;
        }
        gmsInfo.getGoogleAAID(executor, callback);
    }

    @Override
    public String getIMEI() {
        if (simInfo == null) {
            return "";
        }

        String IMEI = simInfo.getIMEI();
        // The helper's "0" is turned into an empty string so callers see one form of "no value"; a
        // null from the helper is passed through as null.
        if (Objects.equals(IMEI, "0")) {
            return "";
        }
        return IMEI;
    }

    @Override
    public void getIpLocation(DevicesResultCallback<IpLocationInfo> callback) {
        if (locationInfo == null) {
            callback.onError(new IllegalStateException("Unsupported operation."));
            return;
        }
        // Unlike the other location calls, no executor is passed, so the thread the callback runs
        // on is up to the helper.
        locationInfo.getIpLocation(callback);
    }

    @Override
    public String getLocalIp() {
        if (localIpInfo == null) {
            return "";
        }


        return localIpInfo.getLocalIp();
    }

    @Override
    public String getMEID() {
        if (simInfo == null) {
            return "";
        }
        // Same "0"-to-empty mapping as getIMEI.
        String MEID = simInfo.getMEID();
        if (Objects.equals(MEID, "0")) {
            return "";
        }

        return MEID;
    }

    @Override
    public String getMac() {
        if (macInfo == null) {
            return "";
        }
        return macInfo.getMac();
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public void getMdidAAID(Executor executor, DevicesResultCallback<String> callback) {
        // The three Mdid calls share one pattern: report an error if the helper is missing,
        // otherwise delegate with the caller's executor.
        if (mdidInfo == null) {
            callback.onError(new IllegalStateException("Unsupported operation."));
            return;
        }
        mdidInfo.getMdidAAID(executor, callback);
    }

    @Override
    public void getMdidOAID(Executor executor, DevicesResultCallback<String> callback) {
        if (mdidInfo == null) {
            callback.onError(new IllegalStateException("Unsupported operation."));
            return;
        }
        mdidInfo.getMdidOAID(executor, callback);
    }

    @Override
    public void getMdidVAID(Executor executor, DevicesResultCallback<String> callback) {
        if (mdidInfo == null) {
            callback.onError(new IllegalStateException("Unsupported operation."));
            return;
        }
        mdidInfo.getMdidVAID(executor, callback);
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getPackageName() {
        if (appInfo == null) {
            return "";
        }
        return appInfo.getPackageName();
    }

    @Override
    public long getRAM() {
        // Fills a MemoryInfo from the system; totalMem is the device's total RAM in bytes, not the
        // free amount.
        ActivityManager.MemoryInfo _mem_info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(_mem_info);
        return _mem_info.totalMem;
    }

    @Override
    public String getSSID() {
        if (ssidInfo == null) {
            return "";
        }
        return ssidInfo.getSSID();
    }

    @Override
    public String getScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Width comes first, so a display reporting 1080 by 2340 pixels gives "1080x2340".
        return width + "x" + height;
    }

    @Override
    public String getSignatureMD5() {
        if (appInfo == null) {
            return "";
        }
        return appInfo.getSignatureMD5();
    }

    @Override
    public String getSignatureSHA1() {
        if (appInfo == null) {
            return "";
        }
        return appInfo.getSignatureSHA1();
    }

    @Override
    public String getSignatureSHA256() {
        if (appInfo == null) {
            return "";
        }
        return appInfo.getSignatureSHA256();
    }

    @Override
    public String getSimIMEI0() {
        if (simInfo == null) {
            return "";
        }
        // Same "0"-to-empty mapping as getIMEI, applied to the first slot's value; getSimIMEI1
        // does the same for the second.
        String imei = simInfo.getSimIMEI0();
        if (Objects.equals(imei, "0")) {
            return "";
        }
        return imei;
    }

    @Override
    public String getSimIMEI1() {
        if (simInfo == null) {
            return "";
        }
        String imei = simInfo.getSimIMEI1();
        if (Objects.equals(imei, "0")) {
            return "";
        }
        return imei;
    }

    @Override
    public long getStorage() {
        // External storage is included only when mounted; otherwise it counts as 0.
        StatFs statExternal = (isExternalStorageEnable() ? new StatFs(Environment.getExternalStorageDirectory().getPath()) : null);
        StatFs statInternal = new StatFs(Environment.getRootDirectory().getPath());

        // Sums total capacity, not free space: for example, a 4 GB root-directory filesystem plus
        // 64 GB of mounted external storage gives 68 GB.
        return statInternal.getTotalBytes() + (statExternal == null ? 0 : statExternal.getTotalBytes());
    }

    @Override
    public String getUA() {
        if (webInfo == null) {
            return "";
        }
        return webInfo.getUA();
    }

    @Override
    public int getVersionCode() {
        // Returns 0 instead of an empty string because the result is an int.
        if (appInfo == null) {
            return 0;
        }
        return appInfo.getVersionCode();
    }

    @Override
    public String getVersionName() {
        if (appInfo == null) {
            return "";
        }
        return appInfo.getVersionName();
    }

}
