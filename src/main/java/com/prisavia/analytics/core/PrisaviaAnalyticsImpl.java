/*
 * Implements the analytics entry point as a lazily created singleton that turns each tracked call
 * into an EventBean and routes it either to storage or to direct upload. The constructor registers
 * init with central params. init builds the network client, database helper and report handler,
 * and starts uploading once the privacy policy is granted. Normal and page events are validated,
 * built by createEventBean with timestamps and session IDs, then inserted into the database after
 * params initialization. Payments instead wait for both initialization and a policy grant and go
 * directly to the report handler.
 */
package com.prisavia.analytics.core;

import android.os.SystemClock;
import android.text.TextUtils;

import com.prisavia.analytics.AdEvent;
import com.prisavia.analytics.PrisaviaAnalytics;
import com.prisavia.analytics.core.ad.AdEventImpl;
import com.prisavia.analytics.core.lifecycle.AnalyticsActivityLifecycleCallback;
import com.prisavia.analytics.core.report.EventReportHandler;
import com.prisavia.analytics.core.report.db.EventBean;
import com.prisavia.analytics.core.report.db.EventDatabaseHelper;
import com.prisavia.analytics.debug.PrisaviaAnalyticsDebugger;
import com.prisavia.analytics.utils.GsonHolder;
import com.prisavia.analytics.utils.Maps;
import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.compliance.PrisaviaCompliance;
import com.prisavia.logging.PrisaviaLog;
import com.prisavia.network.PrisaviaNetworkClient;
import com.prisavia.network.converter.gson.GsonConverterFactory;
import com.prisavia.network.interceptor.crypto.PrisaviaCryptoInterceptor;
import com.prisavia.ntp.PrisaviaNtp;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import com.google.gson.JsonObject;

/**
 * PrisaviaAnalytics
 */
public class PrisaviaAnalyticsImpl implements PrisaviaAnalytics {
    private static final String TAG = "PrisaviaAnalytics";

    /**
     * Both are set only inside init(). trackEvent(EventBean) and the report paths dereference
     * them, so they are usable only after that callback has run.
     */
    private volatile EventDatabaseHelper databaseHelper;
    private volatile EventReportHandler eventReportHandler;
    private volatile boolean isInit = false;

    /**
     * Event type codes written into EventBean.eventType; the two-argument createEventBean always
     * uses TYPE_NORMAL.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_AD = 1;
    public static final int TYPE_AD_ERROR = 2;

    /**
     * Registering init here means the first getInstance() call is what ties setup to central
     * parameter initialization.
     */
    private PrisaviaAnalyticsImpl() {
        PrisaviaCentralParams.registerParamsInitListener(this::init);
    }

    /**
     * Builds the record at call time, so every timestamp reflects when the event was tracked, not
     * when it is later stored or sent. A null properties map gives a null JSON object; otherwise
     * the map is serialized through the shared Gson. Each bean gets a fresh random UUID as tempId,
     * plus NTP time, wall-clock time and elapsedRealtime.
     */
    public static EventBean createEventBean(String event, Map<String, Object> properties, int type) {
        JsonObject propJson = properties == null ? null
                : GsonHolder.getGson().toJsonTree(properties).getAsJsonObject();
        EventBean eventBean = new EventBean.Builder().setTempId(UUID.randomUUID().toString())
                .setNtpTime(PrisaviaNtp.now())
                .setLocalTime(System.currentTimeMillis())
                .setLaunchId(AnalyticsActivityLifecycleCallback.getLaunchId())
                .setSessionId(AnalyticsActivityLifecycleCallback.getSessionId())
                .setElapsedTime(SystemClock.elapsedRealtime())
                .setEvent(event)
                .setEventType(type)
                .setProperties(propJson).build();
        // Every created bean is passed to the debugger here, before any storage or sending
        // happens.
        PrisaviaAnalyticsDebugger.getInstance().addEvent(eventBean);
        return eventBean;
    }

    /**
     * 通过类级别管理实例的持有和初始化，是利用了Java类的加载机制。
     * Java类（包括接口）的加载是按需进行的，只有在首次主动使用该类时才会触发加载和初始化。这种机制天然保障了线程安全性。
     * 首次主动使用: 当静态方法 getInstance() 第一次被调用时，JVM 才会加载 Holder 类。
     * 静态INSTANCE: 在Holder类的加载过程中，其静态变量 INSTANCE 会被初始化，此时会触发创建 PrisaviaAnalytics 实例的操作。
     * 此创建过程是加锁的。
     * 并发控制: 当多个线程同时访问此方法时，JVM在类加载过程中的锁机制确保 Holder 类只会被载入且仅初始化一次。
     * 最终，多个线程获得的将会是同一个 PrisaviaAnalytics 实例。
     */
    public static PrisaviaAnalyticsImpl getInstance() {
        return Holder.INSTANCE;
    }

    private void init() {
        // Guards against the listener firing more than once; the flag is set before the setup work
        // begins.
        if (isInit) {
            return;
        }
        isInit = true;
        ExecutorService executorService = PrisaviaCentralParams.getExecutorService();
        // One network client is configured from central params (executor, Gson converter, a crypto
        // interceptor keyed by the app key using version V1, debug logging) and is shared by the
        // report handler.
        PrisaviaNetworkClient client = new PrisaviaNetworkClient.Builder()
                .executorService(executorService)
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.getGson()))
                .addInterceptor(new PrisaviaCryptoInterceptor.Builder()
                        .setEnable(PrisaviaCentralParams.enableCrypto())
                        .appKey(PrisaviaCentralParams.getAppKey())
                        .setCryptoVersion(PrisaviaCryptoInterceptor.Version.V1)
                        .build())
                .debug(PrisaviaCentralParams.isDebug(), TAG)
                .build();
        databaseHelper = EventDatabaseHelper.getInstance();
        eventReportHandler = EventReportHandler.getInstance(client, databaseHelper);
        // The debug window is set up automatically only when central params report debug mode;
        // enableDebugWindow can still do it later.
        if (PrisaviaCentralParams.isDebug()) {
            PrisaviaAnalyticsDebugger.getInstance().init(PrisaviaCentralParams.getContext());
        }
        // Uploading starts only once the privacy policy is reported as granted; a false grant
        // leaves the handler unstarted.
        PrisaviaCompliance.addPolicyGrantListener(this::startEventReporting);
    }

    private void startEventReporting(boolean granted) {
        if (granted) {
            eventReportHandler.start();
        }
    }

    /**
     * Sends the bean straight to the report handler when granted and does nothing otherwise.
     * Because the method is static, it reaches the handler through the singleton.
     */
    private static void reportEventIfEnabled(EventBean eventBean, boolean granted) {
        if (granted) {
            PrisaviaAnalyticsImpl instance = PrisaviaAnalyticsImpl.getInstance();
            instance.eventReportHandler.reportEvent(eventBean);
        }
    }

    private static void addPolicyListenerForEvent(EventBean eventBean) {
        PrisaviaCompliance.addPolicyGrantListener(granted -> reportEventIfEnabled(eventBean, granted));
    }

    @Override
    public void enableDebugWindow(boolean debugWindow) {
        PrisaviaAnalyticsDebugger.getInstance().setEnabled(PrisaviaCentralParams.getContext(), debugWindow);
        PrisaviaAnalyticsDebugger.getInstance().init(PrisaviaCentralParams.getContext());
    }

    /**
     * Only AdEventImpl instances are reported; any other AdEvent implementation is ignored without
     * logging.
     */
    @Override
    public void trackAdEvent(AdEvent adEvent) {
        if (adEvent instanceof AdEventImpl) {
            ((AdEventImpl) adEvent).report();
        }
    }

    @Override
    public void trackEvent(String event, Map<String, Object> properties) {
        if (TextUtils.isEmpty(event)) {
            PrisaviaLog.e(TAG, "trackEvent: event is empty");
            return;
        }
        // Normal events go through the database path via trackEvent(EventBean).
        EventBean eventBean = createEventBean(event, properties);
        trackEvent(eventBean);
    }

    @Override
    public void trackPageHide(String page, long put) {
        if (TextUtils.isEmpty(page) || put <= 0) {
            PrisaviaLog.e(TAG, "trackPageHide: params is invalid");
            return;
        }
        // Example: trackPageHide("home", 1500) records "$page_hide" with {"$page": "home", "$put":
        // 1500}, while a put of 0 is rejected by the check above.
        Map<String, Object> propMap = Maps.of("$page", page, "$put", put);
        trackEvent(createEventBean("$page_hide", propMap));
    }

    @Override
    public void trackPageShow(String page) {
        if (TextUtils.isEmpty(page)) {
            PrisaviaLog.e(TAG, "trackPageShow: pageName is empty");
            return;
        }
        Map<String, Object> propMap = Maps.of("$page", page);
        trackEvent(createEventBean("$page_show", propMap));
    }

    /**
     * 初始化完成且隐私政策同意后立即上报，不经过数据库
     */
    public void trackImmediateEvent(EventBean eventBean) {
        // Two waits stack here: first for central params initialization, then for the policy
        // grant, and only then is the bean reported.
        PrisaviaCentralParams.registerParamsInitListener(() -> addPolicyListenerForEvent(eventBean));
    }

    @Override
    public void trackPay(String pitem, String pmon, String pcur,
                         int pamt, String pmtd) {
        // All five values must be non-empty and pamt must be positive. For example, pamt 0 logs an
        // error and records nothing.
        if (TextUtils.isEmpty(pitem) || TextUtils.isEmpty(pmon) ||
                TextUtils.isEmpty(pcur) || pamt <= 0 || TextUtils.isEmpty(pmtd)) {
            PrisaviaLog.e(TAG, "trackPay: params is invalid");
            return;
        }
        Map<String, Object> propMap = Maps.of(
                "$pitem", pitem, //商品名、购买内容
                "$pmon", pmon, //实际支付的金额
                "$pcur", pcur, //货币
                "$pamt", pamt,
                "$pmtd", pmtd); //支付方式
        // Payments skip the database and use the immediate path.
        trackImmediateEvent(createEventBean("$payment", propMap));
    }

    @Override
    public void trackEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            PrisaviaLog.e(TAG, "trackEvent: event is empty");
            return;
        }
        // Delegates with null properties, so the stored event has a null properties object.
        trackEvent(event, null);
    }

    public void trackEvent(EventBean eventBean) {
        // The insert is deferred to the central params init callback and uses the databaseHelper
        // that init() assigns.
        PrisaviaCentralParams.registerParamsInitListener(() -> databaseHelper.insert(eventBean));
    }

    public static EventBean createEventBean(String event, Map<String, Object> properties) {
        return createEventBean(event, properties, TYPE_NORMAL);
    }

    /**
     * Holds the lazily created singleton; see getInstance for why class loading makes creation
     * happen once.
     */
    public static class Holder {
        private static final PrisaviaAnalyticsImpl INSTANCE = new PrisaviaAnalyticsImpl();

        private Holder() {}
    }
}
