/*
 * Wraps a device-information source as a process-wide singleton and releases each value only if a
 * policy grant and a pluggable strategy allow it. The constructor initialises the source, opens a
 * private preferences store, reads the current grant state and registers for grant changes.
 * Nothing is collected until updateStrategy supplies a strategy. Each strategy or grant change
 * runs onParamUpdate, which fills the cached fields: plain identifiers are read on the calling
 * thread, while locations, advertising ids and IP location arrive through callbacks run by an
 * internal thread pool. The public interface methods do one of three things: proxy app metadata
 * directly, return cached values with empty defaults, or check the live grant and strategy on
 * every call before delegating.
 */
package com.prisavia.compliance;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.prisavia.compliance.strategy.IComplianceStrategy;
import com.prisavia.device.PrisaviaDevices;
import com.prisavia.device.DevicesResultCallback;
import com.prisavia.device.core.location.IpLocationInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 合规设备信息工具类
 */
public class ComplianceDevices implements PrisaviaCompliance.OnPolicyGrantListener, PrisaviaDevices {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile ComplianceDevices instance;
    /**
     * Obtained only after PrisaviaDevices.init has run in the constructor, so every delegated call
     * goes through the initialised source.
     */
    private final PrisaviaDevices prisaviaDevices;
    /**
     * Serves as the Executor for every asynchronous fetch started by onParamUpdate; each thread it
     * creates is named "ComplianceDevices".
     */
    private final ExecutorService executorService;
    /**
     * Private store named "compliance_devices" that keeps the last IP location under the keys
     * country, countryIso, city and cityGeo, so a restart can show the previous result before a
     * new lookup finishes.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * Null until updateStrategy is called; while it is null, onParamUpdate does nothing.
     */
    private IComplianceStrategy strategy;
    /**
     * Written from callback threads and read by the cached getters, hence volatile; the same holds
     * for the other volatile fields below.
     */
    private volatile double[] coarseLocation;
    private volatile double[] fineLocation;
    private volatile String country;
    private volatile String countryIso;
    private volatile String city;
    private volatile String cityGeo;
    private volatile String googleAAID;
    private volatile String mdidOAID;
    private volatile String mdidVAID;
    private volatile String mdidAAID;
    /**
     * Not volatile, because these are written synchronously inside onParamUpdate on whichever
     * thread triggered it. Once a value is non-empty it is kept and never re-read.
     */
    private String androidId;
    private String ssid;
    private String mac;
    private String imei;
    private String simIMEI0;
    private String simIMEI1;
    private String meid;
    /**
     * Snapshot used only by onParamUpdate. The per-call gates query
     * PrisaviaCompliance.isPolicyGranted() directly instead of reading this field.
     */
    private boolean policyGranted;

    private ComplianceDevices(Context context, String appId, String appKey, boolean isOversea) {
        PrisaviaDevices.init(appId, appKey, isOversea);
        prisaviaDevices = PrisaviaDevices.get(context);
        sharedPreferences = context.getSharedPreferences("compliance_devices", Context.MODE_PRIVATE);
        // Read before the listener is registered, so the instance starts with the grant state that
        // was current at construction.
        policyGranted = PrisaviaCompliance.isPolicyGranted();
        // Cached pool: it starts threads on demand and reuses idle ones, so each round of
        // onParamUpdate can have several fetches in flight at the same time.
        executorService = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "ComplianceDevices");
            return thread;
        });
        // Registered last, so a grant callback only reaches a fully initialised object.
        PrisaviaCompliance.addPolicyGrantListener(this);
    }

    /**
     * Only the first call's context, appId, appKey and isOversea take effect. Every later call
     * returns the existing instance and ignores its arguments.
     */
    public static ComplianceDevices getInstance(Context context, String appId, String appKey, boolean isOversea) {
        if (instance == null) {
            synchronized (ComplianceDevices.class) {
                if (instance == null) {
                    instance = new ComplianceDevices(context, appId, appKey, isOversea);
                }
            }
        }
        return instance;
    }

    @Override
    public void onPolicyGrant(boolean isPolicyGranted) {
        // Passing false blocks later collection rounds when the strategy requires a permit, but it
        // does not clear values already cached.
        policyGranted = isPolicyGranted;
        onParamUpdate();
    }

    public void updateStrategy(IComplianceStrategy strategy) {
        // Replacing the strategy reruns collection immediately, so any newly allowed values begin
        // loading at once.
        this.strategy = strategy;
        onParamUpdate();
    }

    private void onParamUpdate() {
        if (strategy == null) {
            return;
        }
        //过滤隐私权限检测
        if (strategy.requirePolicyPermit() && !policyGranted) {
            return;
        }
        // The asynchronous fetches are started first and return at once. The synchronous reads
        // that follow then run on the caller's thread. Each init step re-checks its own allow
        // flag, and the asynchronous ones also pass through the live grant check inside the public
        // getters, so a refused fetch ends in an ignored onError.
        initCoarseLocation();
        initFineLocation();
        initIPLocation();
        initGoogleAAID();
        initMdidOAID();
        initMdidVAID();
        initMdidAAID();
        initAndroidId();
        initSSID();
        initMac();
        initIMEI();
    }

    @Nullable
    @Override
    public String getPackageName() {
        // App metadata passes through with no grant or strategy check.
        return prisaviaDevices.getPackageName();
    }

    @Nullable
    @Override
    public String getSignatureMD5() {
        return prisaviaDevices.getSignatureMD5();
    }

    @Nullable
    @Override
    public String getSignatureSHA1() {
        return prisaviaDevices.getSignatureSHA1();
    }

    @Nullable
    @Override
    public String getSignatureSHA256() {
        return prisaviaDevices.getSignatureSHA256();
    }

    @Nullable
    @Override
    public String getAppName() {
        return prisaviaDevices.getAppName();
    }

    @Override
    public int getVersionCode() {
        return prisaviaDevices.getVersionCode();
    }

    @Nullable
    @Override
    public String getVersionName() {
        return prisaviaDevices.getVersionName();
    }

    @Nullable
    @Override
    public String getUA() {
        return prisaviaDevices.getUA();
    }

    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    @Nullable
    @Override
    public String getSimIMEI0() {
        // Returns the value cached by initIMEI, or "" if it was never collected; this getter does
        // not query the device itself.
        return simIMEI0 == null ? "" : simIMEI0;
    }

    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    @Nullable
    @Override
    public String getSimIMEI1() {
        return simIMEI1 == null ? "" : simIMEI1;
    }

    @Nullable
    @Override
    public String getAndroidId() {
        // Returns the cached value with an empty fallback; it is filled only by initAndroidId.
        return androidId == null ? "" : androidId;
    }

    @Nullable
    @Override
    public String getMEID() {
        return meid == null ? "" : meid;
    }

    @Nullable
    @Override
    public String getSSID() {
        return ssid == null ? "" : ssid;
    }

    @Nullable
    @Override
    public String getMac() {
        return mac == null ? "" : mac;
    }

    @Nullable
    @Override
    public String getIMEI() {
        return imei == null ? "" : imei;
    }

    @Nullable
    @Override
    public String getLocalIp() {
        // Checks on every call. For example, with the grant given but allowLocalIp false, the
        // result is "" and the delegate is never called.
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowLocalIp()) {
            return prisaviaDevices.getLocalIp();
        }
        return "";
    }

    @Nullable
    @Override
    public String getBrand() {
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowBrand()) {
            return prisaviaDevices.getBrand();
        }
        return "";
    }

    @Override
    public int getOSVersion() {
        // Refusal is reported as 0, the same as the numeric defaults used by getStorage and
        // getRAM.
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowOSVersion()) {
            return prisaviaDevices.getOSVersion();
        }
        return 0;
    }

    @Nullable
    @Override
    public String getModel() {
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowModel()) {
            return prisaviaDevices.getModel();
        }
        return "";
    }

    @Nullable
    @Override
    public String getManufacturer() {
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowManufacturer()) {
            return prisaviaDevices.getManufacturer();
        }
        return "";
    }

    @Nullable
    @Override
    public String getScreenSize() {
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowScreenSize()) {
            return prisaviaDevices.getScreenSize();
        }
        return "";
    }

    @Override
    public long getStorage() {
        // Returns 0 when refused, so callers cannot tell a refusal from a real zero.
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowStorage()) {
            return prisaviaDevices.getStorage();
        }
        return 0;
    }

    @Override
    public long getRAM() {
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowRAM()) {
            return prisaviaDevices.getRAM();
        }
        return 0;
    }

    @Override
    public void getIpLocation(@NonNull DevicesResultCallback<IpLocationInfo> callback) {
        // A refused request never reaches the delegate. The callback gets an IllegalStateException
        // with a reason instead.
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowIpLocation()) {
            prisaviaDevices.getIpLocation(callback);
            return;
        }
        // Reports the refusal through the callback rather than by throwing, so callers always get
        // exactly one of onResult or onError.
        callback.onError(new IllegalStateException("policy not granted or not allowed."));
    }

    private void initIPLocation() {
        // The cached copy is loaded first, so the getters return the last known location while the
        // new lookup is pending. On a first run the defaults are "".
        if (strategy.allowIpLocation()) {
            country = sharedPreferences.getString("country", "");
            countryIso = sharedPreferences.getString("countryIso", "");
            city = sharedPreferences.getString("city", "");
            cityGeo = sharedPreferences.getString("cityGeo", "");
            getIpLocation(new DevicesResultCallback<IpLocationInfo>() {
                @Override
                public void onResult(IpLocationInfo result) {
                    // A null result leaves both the fields and the stored copy unchanged.
                    if (result == null) {
                        return;
                    }
                    country = result.getCountryName();
                    countryIso = result.getCountryIso();
                    city = result.getCityName();
                    cityGeo = result.getCityGeo();
                    // Persisted after the fields are updated, so memory and the store hold the
                    // same result.
                    cacheIpLocation(result);
                }

                // Errors are ignored, so the values loaded from preferences remain in place.
                @Override
                public void onError(Exception e) {

                }

                private void cacheIpLocation(IpLocationInfo result) {
                    if (result == null) {
                        return;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("country", result.getCountryName());
                    edit.putString("countryIso", result.getCountryIso());
                    edit.putString("city", result.getCityName());
                    edit.putString("cityGeo", result.getCityGeo());
                    // apply writes asynchronously, so this callback thread is not blocked on disk.
                    edit.apply();
                }
            });
        }
    }

    @Override
    public void getCoarseLocation(@NonNull Executor executor, @NonNull DevicesResultCallback<double[]> callback) {
        // The caller's executor is handed straight to the delegate; the grant and strategy are
        // checked once per request.
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowCoarseLocation()) {
            prisaviaDevices.getCoarseLocation(executor, callback);
            return;
        }
        callback.onError(new IllegalStateException("policy not granted or not allowed."));
    }

    private void initCoarseLocation() {
        // A success replaces the stored array, while an error or refusal leaves the previous value
        // in place.
        if (strategy.allowCoarseLocation()) {
            getCoarseLocation(executorService, new DevicesResultCallback<double[]>() {
                @Override
                public void onResult(double[] result) {
                    coarseLocation = result;
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    @Override
    public void getFineLocation(@NonNull Executor executor, @NonNull DevicesResultCallback<double[]> callback) {
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowFineLocation()) {
            prisaviaDevices.getFineLocation(executor, callback);
            return;
        }
        callback.onError(new IllegalStateException("policy not granted or not allowed."));
    }

    private void initFineLocation() {
        // Behaves the same way as initCoarseLocation, but for fine location.
        if (strategy.allowFineLocation()) {
            getFineLocation(executorService, new DevicesResultCallback<double[]>() {
                @Override
                public void onResult(double[] result) {
                    fineLocation = result;
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    @Override
    public void getGoogleAAID(@NonNull Executor executor, @NonNull DevicesResultCallback<String> callback) {
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowGoogleAAID()) {
            prisaviaDevices.getGoogleAAID(executor, callback);
            return;
        }
        callback.onError(new IllegalStateException("policy not granted or not allowed."));
    }

    private void initGoogleAAID() {
        // A successful result overwrites googleAAID, and an error keeps the previous value. The
        // three mdid loaders below follow the same pattern.
        if (strategy.allowGoogleAAID()) {
            getGoogleAAID(executorService, new DevicesResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    googleAAID = result;
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    @Override
    public void getMdidAAID(@NonNull Executor executor, @NonNull DevicesResultCallback<String> callback) {
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowMdidAAID()) {
            prisaviaDevices.getMdidAAID(executor, callback);
            return;
        }
        callback.onError(new IllegalStateException("policy not granted or not allowed."));
    }

    private void initMdidAAID() {
        if (strategy.allowMdidAAID()) {
            getMdidAAID(executorService, new DevicesResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    mdidAAID = result;
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    @Override
    public void getMdidOAID(@NonNull Executor executor, @NonNull DevicesResultCallback<String> callback) {
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowMdidOAID()) {
            prisaviaDevices.getMdidOAID(executor, callback);
            return;
        }
        callback.onError(new IllegalStateException("policy not granted or not allowed."));
    }

    private void initMdidOAID() {
        if (strategy.allowMdidOAID()) {
            getMdidOAID(executorService, new DevicesResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    mdidOAID = result;
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    @Override
    public void getMdidVAID(@NonNull Executor executor, @NonNull DevicesResultCallback<String> callback) {
        if (PrisaviaCompliance.isPolicyGranted() && strategy.allowMdidVAID()) {
            prisaviaDevices.getMdidVAID(executor, callback);
            return;
        }
        callback.onError(new IllegalStateException("policy not granted or not allowed."));
    }

    private void initMdidVAID() {
        if (strategy.allowMdidVAID()) {
            getMdidVAID(executorService, new DevicesResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    mdidVAID = result;
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /**
     * Reads again only while the value is null or empty. For example, if the first read returns
     * "", the next onParamUpdate tries again, but a non-empty id is never refreshed.
     */
    private void initAndroidId() {
        if (strategy.allowAndroidId()) {
            if (androidId == null || androidId.isEmpty()) {
                androidId = prisaviaDevices.getAndroidId();
            }
        }
    }

    /**
     * Follows the same read-once-until-non-empty rule as initAndroidId.
     */
    private void initMac() {
        if (strategy.allowMac()) {
            if (mac == null || mac.isEmpty()) {
                mac = prisaviaDevices.getMac();
            }
        }
    }

    private void initSSID() {
        if (strategy.allowSSID()) {
            if (ssid == null || ssid.isEmpty()) {
                ssid = prisaviaDevices.getSSID();
            }
        }
    }

    /**
     * The four identifiers are gated independently, so a strategy can allow the IMEI while
     * blocking the SIM slots or the MEID.
     */
    private void initIMEI() {
        if (strategy.allowIMEI()) {
            if (imei == null || imei.isEmpty()) {
                imei = prisaviaDevices.getIMEI();
            }
        }
        if (strategy.allowSimIMEI0()) {
            if (simIMEI0 == null || simIMEI0.isEmpty()) {
                simIMEI0 = prisaviaDevices.getSimIMEI0();
            }
        }
        if (strategy.allowSimIMEI1()) {
            if (simIMEI1 == null || simIMEI1.isEmpty()) {
                simIMEI1 = prisaviaDevices.getSimIMEI1();
            }
        }
        if (strategy.allowMEID()) {
            if (meid == null || meid.isEmpty()) {
                meid = prisaviaDevices.getMEID();
            }
        }
    }

    //////////////////////////////////////////缓存Getters方法////////////////////////////////////////

    public String getCountry() {
        // Returns null until the first collection round has run initIPLocation, and after that ""
        // or a stored or fetched value.
        return country;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getCity() {
        return city;
    }

    public String getCityGeo() {
        return cityGeo;
    }

    public double[] getCoarseLocation() {
        // When nothing has arrived, a new {0.0, 0.0} is built on each call. Otherwise the stored
        // array itself is returned, so callers share it.
        return coarseLocation == null ? new double[]{0.0f, 0.0f} : coarseLocation;
    }

    public double[] getFineLocation() {
        return fineLocation == null ? new double[]{0.0f, 0.0f} : fineLocation;
    }

    public String getGoogleAAID() {
        // Returns the last successful result, or "" if nothing has arrived.
        return googleAAID == null ? "" : googleAAID;
    }

    public String getMdidOAID() {
        return mdidOAID == null ? "" : mdidOAID;
    }

    public String getMdidVAID() {
        return mdidVAID == null ? "" : mdidVAID;
    }

    public String getMdidAAID() {
        return mdidAAID == null ? "" : mdidAAID;
    }
}
