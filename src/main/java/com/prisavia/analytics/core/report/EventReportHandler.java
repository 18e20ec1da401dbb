/*
 * Sends stored analytics events to the central server on a fixed 10-second schedule and on demand.
 * The scheduled task reads up to 100 unsent events, groups them by type and posts each group to
 * that type's endpoint, then deletes events already marked sent. Each event gets a server-aligned
 * time: its own NTP time if it has one, otherwise a same-launch reference NTP time plus the
 * elapsed-time difference, otherwise its local time. A successful post marks the group sent, a
 * failed one backs it up, and the debugger is told the result for each event.
 */
package com.prisavia.analytics.core.report;

import android.os.Looper;
import android.util.SparseArray;

import com.prisavia.analytics.core.consts.DefaultEventConstants;
import com.prisavia.analytics.core.report.db.EventBean;
import com.prisavia.analytics.core.report.db.EventDatabaseHelper;
import com.prisavia.analytics.debug.PrisaviaAnalyticsDebugger;
import com.prisavia.analytics.dto.PrisaviaEvent;
import com.prisavia.analytics.dto.PrisaviaEventRequest;
import com.prisavia.auth.PrisaviaAuth;
import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.logging.PrisaviaLog;
import com.prisavia.network.PrisaviaNetworkClient;
import com.prisavia.network.converter.TypeHolder;
import com.prisavia.ntp.PrisaviaNtp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * 事件上报处理器，主要用于相关的事件上报功能
 */
public class EventReportHandler {

    /**
     * 上报接口
     */
    private static final String URL_REPORT_EVENT = "/central/open/v1/event/push";
    /**
     * Ad events (type 1) and ad SDK error events (type 2) have their own endpoints, and every
     * other type uses URL_REPORT_EVENT.
     */
    private static final String URL_REPORT_EVENT_AD = "/central/open/v1/event/ad/push";
    private static final String URL_REPORT_EVENT_AD_ERROR = "/central/open/v1/event/ad/sdk/error/push";

    // 日志标签
    private static final String TAG = "EventReportHandler";

    // 定时上报的间隔, 单位秒
    private static final int REPORT_INTERVAL = 10;

    // 标识是否正在运行
    private final AtomicBoolean isRunning = new AtomicBoolean(false);

    // 定时器线程池
    private final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;

    // 异步线程池
    private final ExecutorService executorService;

    // launchId 与参考事件的映射
    private final Map<String, EventBean> launchIdEventMap;

    // 事件数据库帮助类
    private final EventDatabaseHelper databaseHelper;

    // 网络工具类
    private final PrisaviaNetworkClient networkClient;

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile EventReportHandler instance;

    /**
     * A single-thread scheduler runs the periodic task, and the executor from
     * PrisaviaCentralParams runs reports started on the main thread.
     */
    private EventReportHandler(PrisaviaNetworkClient networkClient, EventDatabaseHelper helper) {
        this.scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        this.executorService = PrisaviaCentralParams.getExecutorService();
        // 创建用于保存上次保存的数据的映射
        this.launchIdEventMap = new HashMap<>(10);
        this.databaseHelper = helper;
        this.networkClient = networkClient;
    }

    /**
     * 备份未发送的事件
     * @param eventBeans 事件队列
     */
    private void backupUnsentEvent(List<EventBean> eventBeans) {
        // Reached only after doSendEvents throws for this group.
        databaseHelper.backupUnsentEvent(eventBeans);
        PrisaviaLog.d(TAG, "backupUnsentEvent success, event count = %d", eventBeans.size());
    }

    /**
     * Always writes the session key into the properties, replacing any caller value; a null
     * session id becomes JsonNull.
     */
    private static PrisaviaEvent createPrisaviaEvent(EventBean eventBean, long eventTime) {
        // A bean without properties still gets an object, so every sent event carries the session
        // key.
        JsonObject properties = eventBean.getProperties();
        if (properties == null) {
            properties = new JsonObject();
        }
        String sessionId = eventBean.getSessionId();
        JsonElement sessionValue = sessionId == null ? JsonNull.INSTANCE
                : new JsonPrimitive(sessionId);
        properties.add(DefaultEventConstants.SESSION_ID, sessionValue);
        return new PrisaviaEvent(eventBean.getEvent(), properties, eventTime);
    }

    /**
     * 开始上报
     */
    private void doReport() {
        // Reads at most 100 unsent events per run, so a larger backlog drains over later 10-second
        // runs.
        List<EventBean> eventBeans = databaseHelper.queryBySent(false, 100);
        if (eventBeans != null && !eventBeans.isEmpty()) {
            reportEventInternal(eventBeans);
        }
    }

    /**
     * 将事件发送给服务器
     * @param eventBeans 事件队列
     * @param eventType 事件类型
     */
    private void doSendEvents(List<EventBean> eventBeans, int eventType) throws Exception {
        // An empty group returns before any conversion or request.
        if (eventBeans == null || eventBeans.isEmpty()) {
            // 事件为空直接忽略
            return;
        }
        ArrayList<PrisaviaEvent> prisaviaEvents = transformEvent(eventBeans);
        long now;
        // The request timestamp uses NTP time once it is ready and falls back to the device clock
        // before that.
        if (PrisaviaNtp.isReady()) {
            now = PrisaviaNtp.now();
            PrisaviaLog.d(TAG, "sendEvents with ntp time: now = %d, event count = %d, eventType = %d",
                    now,
                    eventBeans.size(),
                    eventType);
        } else {
            now = System.currentTimeMillis();
            PrisaviaLog.d(TAG, "sendEvents with local time: now = %d, event count = %d, eventType = %d",
                    now,
                    eventBeans.size(),
                    eventType);
        }
        PrisaviaEventRequest request = PrisaviaEventRequest.create(prisaviaEvents, now);
        // Any exception from execute propagates to reportEventInternal, which backs up the group
        // instead of marking it sent.
        networkClient.newTask()
                .url(PrisaviaCentralParams.getCentralServer() + getEventUrl(eventType))
                .post(request)
                .header("AuthToken", PrisaviaAuth.getToken())
                .header("AppKey", PrisaviaCentralParams.getAppKey())
                .execute(new TypeHolder<Object>() {
                });
        PrisaviaLog.d(TAG, "sendEvents success, eventType = %d", eventType);
    }

    /**
     * For example, type 1 gives URL_REPORT_EVENT_AD, type 2 gives URL_REPORT_EVENT_AD_ERROR, and 0
     * or any other value gives URL_REPORT_EVENT.
     */
    private String getEventUrl(int eventType) {
        String url;
        switch (eventType) {
            case 1:
                url = URL_REPORT_EVENT_AD;
                break;
            case 2:
                url = URL_REPORT_EVENT_AD_ERROR;
                break;
            default:
                url = URL_REPORT_EVENT;
                break;
        }
        return url;
    }

    /**
     * Only the first call's networkClient and helper are used, and later calls return that same
     * instance.
     */
    public static EventReportHandler getInstance(PrisaviaNetworkClient networkClient, EventDatabaseHelper helper) {
        if (instance == null) {
            synchronized (EventReportHandler.class) {
                if (instance == null) {
                    instance = new EventReportHandler(networkClient, helper);
                }
            }
        }
        return instance;
    }

    /**
     * 获取事件发生的NTP时间
     * @param eventBean 事件
     * @return  NTP时间
     */
    private synchronized long getNtpEventTime(EventBean eventBean) {
        String launchId = eventBean.getLaunchId();
        // An event with its own NTP time uses it directly and becomes the reference for its
        // launch.
        if (eventBean.getNtpTime() > 0) {
            // 保存该事件在队列
            long ntpTime = eventBean.getNtpTime();
            launchIdEventMap.put(launchId, eventBean);
            return ntpTime;
        }


        // The in-memory reference is tried first, and the database query runs when that reference
        // is missing or has no NTP time.
        EventBean previousEvent = null;
        if (launchIdEventMap.containsKey(launchId)) {
            previousEvent = launchIdEventMap.get(launchId);
        }
        // 如果之前被清除
        if (previousEvent == null || previousEvent.getNtpTime() <= 0) {
            // 从数据库中查询
            previousEvent = databaseHelper.queryNtpTimeByLaunchId(launchId);
        }

        // 没有可参考的事件, 使用本地时间
        if (previousEvent == null) {
            // With no reference in this launch, the event keeps its device time.
            return eventBean.getLocalTime();
        }

        // 获取事件的dlt
        long dlt = eventBean.getElapsedTime() - previousEvent.getElapsedTime();

        // 获取解析的NTP时间
        long ntpTime = previousEvent.getNtpTime();

        // 这里返回一个比同启动期间发生前一个事件更晚的时间, 不会导致乱序问题
        long ntpEventTime = ntpTime + dlt;
        // 这里将参考事件保存, 以便同一次启动内的后续事件使用
        launchIdEventMap.put(launchId, previousEvent);
        // For example, a reference with NTP 1,000,000 and elapsed 5,000, and this event with
        // elapsed 8,000, give 1,003,000.
        return ntpEventTime;
    }

    /**
     * 上报指定的事件
     */
    private void runReportEventTask(List<EventBean> eventBeans) {
        // Takes the same path as the scheduled task but does not delete sent events afterwards.
        reportEventInternal(eventBeans);
    }

    /**
     * 定时上报任务
     */
    private void runStartReportTask() {
        // Deletion runs only if doReport returns normally. An exception from doReport skips it
        // until the next run.
        try {
            doReport();
            removeSentEvent();
        } catch (Exception ex) {
            PrisaviaLog.e(TAG, "doReport error: %s", ex, ex.getMessage());
        }
    }

    /**
     * 标记事件已发送
     * @param eventBeans 事件队列
     */
    private void markSent(List<EventBean> eventBeans) {
        // Runs only when the send for this group returned without throwing.
        databaseHelper.updateSent(eventBeans);
        PrisaviaLog.d(TAG, "markSent success, event count = %d", eventBeans.size());
    }

    /**
     * 将之前发送成功的事件清除
     */
    private void removeSentEvent() {
        databaseHelper.removeSendEvent();
    }

    private void reportEventInternal(List<EventBean> eventBeans) {
        // 根据不同的事件类型来上报不同事件
        SparseArray<List<EventBean>> eventTypeArray = splitEvent(eventBeans);

        // Each type is sent and handled separately, so a failure on one endpoint does not stop the
        // other groups.
        for (int i = 0; i < eventTypeArray.size(); i++) {
            // 获取对应的事件类型
            int eventType = eventTypeArray.keyAt(i);
            // 获取事件队列
            List<EventBean> tempBeans = eventTypeArray.get(eventType);
            if (tempBeans == null || tempBeans.isEmpty()) {
                continue;
            }
            // 将事件发送给服务器
            try {
                // 发送事件
                doSendEvents(tempBeans, eventType);
                // 发送成功后标记已发送
                markSent(tempBeans);
                // 通知调试器发送成功
                for (EventBean tempBean : tempBeans) {
                    PrisaviaAnalyticsDebugger debugger = PrisaviaAnalyticsDebugger.getInstance();
                    // The debugger id is built from the bean's temp id and database id through
                    // getPrefixEventId.
                    debugger.onEventBeanSendStatus(debugger.getPrefixEventId(tempBean.getTempId(), tempBean.getId()), true);
                }
            } catch (Exception e) {
                // The error is logged and swallowed, so the loop goes on with the next type.
                PrisaviaLog.e(TAG, "reportEventInternal error: %s", e, e.getMessage());
                // 发送失败后备份
                backupUnsentEvent(tempBeans);
                // 通知调试器发送失败
                for (EventBean tempBean : tempBeans) {
                    PrisaviaAnalyticsDebugger debugger = PrisaviaAnalyticsDebugger.getInstance();
                    debugger.onEventBeanSendStatus(debugger.getPrefixEventId(tempBean.getTempId(), tempBean.getId()), false);
                }
            }

        }
    }

    /**
     * 将事件按不同的类型分类，一般区分为埋点事件和广告事件两种，后面会上报到不同的地方。
     * @param eventBeans 事件队列
     * @return 有 key-value 的队列，key 表示具体的事件类型，value 表示事件队列
     */
    private SparseArray<List<EventBean>> splitEvent(List<EventBean> eventBeans) {
        SparseArray<List<EventBean>> sparseArray = new SparseArray<>();

        // Null entries are skipped. isAd takes precedence over getEventType, so an ad bean stored
        // with type 2 still lands in group 1. Each group list is created on its first bean.
        for (EventBean bean : eventBeans) {
            if (bean == null) {
                continue;
            }
            // 事件类型，1 表示广告事件，2 表示广告SDK错误事件，其余为普通埋点事件
            int type = bean.isAd() ? 1 : bean.getEventType();

            // 根据 eventType 获取对应的队列
            List<EventBean> tempList = sparseArray.get(type);
            if (tempList == null) {
                tempList = new ArrayList<>();
                sparseArray.put(type, tempList);
            }
            tempList.add(bean);
        }
        // SparseArray keeps its keys sorted, so groups are sent in ascending type order.
        return sparseArray;
    }

    /**
     * 将数据库中表示的 [EventBean] 的事件转成服务器端表示的事件，添加了 ntp 时间。
     *
     * @param eventBeans 事件队列
     * @return 将服务器端时间信息填充到事件属性中，并转换成普通的格式
     */
    private ArrayList<PrisaviaEvent> transformEvent(List<EventBean> eventBeans) {
        // 经过时间校准的事件
        ArrayList<PrisaviaEvent> prisaviaEvents = new ArrayList<>();
        // Events are timed in list order, so a bean with its own NTP time becomes the reference
        // for later beans of the same launch in this batch.
        for (EventBean eventBean : eventBeans) {
            long ntpEventTime = getNtpEventTime(eventBean);
            prisaviaEvents.add(createPrisaviaEvent(eventBean, ntpEventTime));
        }
        return prisaviaEvents;
    }

    /**
     * 上报事件
     * @param eventBeans 事件数据列表
     */
    public void reportEvent(List<EventBean> eventBeans) {
        // A null or empty list returns without scheduling anything.
        if (eventBeans == null || eventBeans.isEmpty()) {
            return;
        }
        Runnable runnable = () -> runReportEventTask(eventBeans);
        // On the main thread, the send moves to executorService so that network and database work
        // stay off it. On any other thread, it runs synchronously and blocks the caller.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // UI 线程，丢异步线程执行
            executorService.execute(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * 上报事件
     * @param eventBean 事件数据
     */
    public void reportEvent(EventBean eventBean) {
        if (eventBean == null) {
            return;
        }
        // Wraps the single bean so it follows the same list path.
        reportEvent(Collections.singletonList(eventBean));
    }

    /**
     * 初始化上报，添加了一个定时任务来上报数据
     */
    public void start() {
        // compareAndSet makes start idempotent, so only the first call schedules the task. The
        // first run is 10 seconds later, and each later run starts 10 seconds after the previous
        // one finishes.
        synchronized (isRunning) {
            if (isRunning.compareAndSet(false, true)) {
                PrisaviaLog.d(TAG, "start report with interval %d seconds", REPORT_INTERVAL);
                // 使用定时器
                scheduledThreadPoolExecutor.scheduleWithFixedDelay(
                        this::runStartReportTask,
                        REPORT_INTERVAL,
                        REPORT_INTERVAL,
                        TimeUnit.SECONDS
                );
            }
        }
    }
}
