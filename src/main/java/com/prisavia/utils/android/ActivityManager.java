/*
 * Follows every Activity of the app through one set of Application lifecycle callbacks that init()
 * registers, keeping tracked activities in a stack and the last resumed one in a weak reference.
 * From counts of started and resumed activities it derives process-level events: started and
 * resumed fire at once on the first start or resume after a stop or pause, while the pause waits
 * 700 ms on the main-thread handler so moving between activities reports nothing. Each event goes
 * to listener snapshots with exceptions printed and skipped, and runnables queued with
 * runOnForeground run when the process is reported started.
 */
package com.prisavia.utils.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Activity管理器
 */
public class ActivityManager {

    /**
     * Main-looper handler that runs the delayed pause check on the main thread; a resume within
     * the delay removes the pending check from it.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Activities in the order they were first tracked; pushActivity adds each instance once, and
     * an entry leaves only when its destroyed callback arrives, so finished activities stay listed
     * until then.
     */
    private static final Stack<Activity> activityStack = new Stack<>();

    // 生命周期监听器
    private static final List<ActivityLifecycleListener> activityLifecycleListeners =
        Collections.synchronizedList(new ArrayList<>());

    /**
     * Both listener lists are synchronized wrappers, so each add, remove and the copy taken for
     * dispatch locks the list.
     */
    private static final List<ProcessLifecycleListener> processLifecycleListeners =
            Collections.synchronizedList(new ArrayList<>());

    // 可见Activity
    private static WeakReference<Activity> topActivity;

    // 延迟暂停时间
    private static final int TIMEOUT_MS = 700;

    // 延迟暂停方法
    private static final Runnable delayedPauseRunnable = ActivityManager::runPendingChecks;

    /**
     * Activities between start and stop; going from 0 to 1 while stopSent is set reports the
     * process started.
     */
    private static int startedCounter = 0;
    /**
     * Activities between resume and pause; reaching 0 posts the delayed pause check, and a return
     * to 1 cancels it or reports the process resumed.
     */
    private static int resumedCounter = 0;

    /**
     * Starts true, like stopSent, so the very first start and resume report the process started
     * and resumed.
     */
    private static boolean pauseSent = true;
    /**
     * Set once a process stop is dispatched, and cleared when the next first start reports the
     * process started.
     */
    private static boolean stopSent = true;

    // whether init() has already registered the callbacks
    private static volatile boolean isInitialized = false;

    /**
     * If current process is foreground
     */
    private static boolean isForeground = false;

    // 准备在回到前台后执行的任务
    private static final List<Runnable> foregroundPendingRunnables =
            Collections.synchronizedList(new ArrayList<>());

    /**
     * 添加Activity生命周期
     */
    public static void addActivityLifecycleListener(ActivityLifecycleListener listener) {
        // Null is ignored; a listener added twice is kept twice and receives each event twice.
        if(null == listener) return;
        activityLifecycleListeners.add(listener);
    }

    /**
     * 添加进程生命周期
     */
    public static void addProcessLifecycleListener(ProcessLifecycleListener listener) {
        if(null == listener) return;
        processLifecycleListeners.add(listener);
    }

    /**
     * 检测页面暂停和停止状态
     */
    public static void runPendingChecks() {
        // Body of the delayed pause runnable: reports a pause if still no activity is resumed,
        // then a stop if none is started.
        ActivityManager.checkPauseAndStop();
    }

    /**
     * 获取Activity堆栈
     */
    public static Stack getActivityStack() {
        // Returns the live stack itself, so changes made by the caller change what is tracked.
        return activityStack;
    }

    /**
     * 获取主线程Handler
     */
    public static Handler getHandler() {
        return handler;
    }

    /**
     * 获取延迟pause的Runnable
     */
    public static Runnable getDelayedPauseRunnable() {
        // Same instance that onActivityPaused posts, so passing it to handler.removeCallbacks
        // cancels a pending check.
        return ActivityManager.delayedPauseRunnable;
    }

    /**
     * Dispatch the activity on created event
     *
     * @param activity created activity
     */
    private static void dispatchActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Iterates over a copy so a listener can add or remove listeners during dispatch; the
        // catch per listener keeps one exception from stopping the rest. The other dispatchers
        // follow the same pattern.
        for(ActivityLifecycleListener listener : new ArrayList<>(activityLifecycleListeners)) {
            try {
                listener.onActivityCreated(activity, savedInstanceState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatch the activity on destroyed event
     *
     * @param activity destroyed activity
     */
    private static void dispatchActivityDestroyed(Activity activity) {
        for(ActivityLifecycleListener listener : new ArrayList<>(activityLifecycleListeners)) {
            try {
                listener.onActivityDestroyed(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatch the activity on paused event
     *
     * @param activity paused activity
     */
    private static void dispatchActivityPaused(Activity activity) {
        for(ActivityLifecycleListener listener : new ArrayList<>(activityLifecycleListeners)) {
            try {
                listener.onActivityPaused(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatch the activity on resumed event
     *
     * @param activity resumed activity
     */
    private static void dispatchActivityResumed(Activity activity) {
        for(ActivityLifecycleListener listener : new ArrayList<>(activityLifecycleListeners)) {
            try {
                listener.onActivityResumed(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatch the activity on saving state event
     *
     * @param activity saving activity
     */
    private static void dispatchActivitySaveInstanceState(Activity activity, Bundle outState) {
        for(ActivityLifecycleListener listener : new ArrayList<>(activityLifecycleListeners)) {
            try {
                listener.onActivitySaveInstanceState(activity, outState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatch the activity on started event
     *
     * @param activity started activity
     */
    private static void dispatchActivityStarted(Activity activity) {
        for(ActivityLifecycleListener listener : new ArrayList<>(activityLifecycleListeners)) {
            try {
                listener.onActivityStarted(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatch the activity on stopped event
     *
     * @param activity stopped activity
     */
    private static void dispatchActivityStopped(Activity activity) {
        for(ActivityLifecycleListener listener : new ArrayList<>(activityLifecycleListeners)) {
            try {
                listener.onActivityStopped(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatch pause event if needed
     */
    private static void dispatchPauseIfNeeded() {
        // 所有Activity都暂停运行
        if(resumedCounter == 0) {
            // 进程进入后台
            pauseSent = true;
            // pauseSent is set before listeners run, so the stop check that follows in
            // checkPauseAndStop already sees the pause.
            dispatchProcessPaused();
        }
    }

    /**
     * Dispatch process paused event
     */
    private static void dispatchProcessPaused() {
        for(ProcessLifecycleListener listener : new ArrayList<>(processLifecycleListeners)) {
            try {
                listener.onProcessPaused();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatch process resumed event
     */
    private static void dispatchProcessResumed() {
        for(ProcessLifecycleListener listener : new ArrayList<>(processLifecycleListeners)) {
            try {
                listener.onProcessResumed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatch process started event
     */
    private static void dispatchProcessStarted() {
        // isForeground turns true before listeners run, so a runOnForeground call from a listener
        // runs its target at once.
        isForeground = true;
        for(ProcessLifecycleListener listener : new ArrayList<>(processLifecycleListeners)) {
            try {
                listener.onProcessStarted();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 执行等待进入前台的任务
        runForegroundPendingRunnable();
    }

    /**
     * Dispatch process stopped event
     */
    private static void dispatchProcessStopped() {
        // isForeground turns false before listeners run, so runOnForeground from a listener queues
        // its target for the next start.
        isForeground = false;
        for(ProcessLifecycleListener listener : new ArrayList<>(processLifecycleListeners)) {
            try {
                listener.onProcessStopped();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatch stop event if needed
     */
    private static void dispatchStopIfNeeded() {
        // all activities are stopped
        if(startedCounter == 0 && pauseSent) {
            // Stop requires pauseSent, so a process stop never comes before a process pause; when
            // onActivityStopped lands inside the 700 ms window, the stop is left to the delayed
            // check.
            dispatchProcessStopped();
            // The next start that brings startedCounter to 1 sees this flag and reports the
            // process started again.
            stopSent = true;
        }
    }

    /**
     * 是否已暂停
     *
     * @return true: 已暂停；false: 未暂停
     */
    public static boolean isPauseSent() {
        return pauseSent;
    }

    /**
     * 获取重用计数
     *
     * @return 重用计数
     */
    public static int getResumedCounter() {
        return resumedCounter;
    }

    /**
     * 结束指定Activity
     */
    public static void finishActivity(Class<? extends Activity> clazz) {
        // A null class does nothing; only instances whose class equals clazz exactly are finished,
        // not subclasses.
        if (null == clazz)
            return;
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                // finish() only requests the finish; the instance stays in the stack until its
                // destroyed callback removes it.
                activity.finish();
            }
        }
    }

    /**
     * 销毁所有Activity
     */
    public static void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
    }

    /**
     * 结束所有Activity并排除指定Activity
     */
    public static void finishAllActivityExcept(Class<? extends Activity> clazz) {
        if (null == clazz)
            return;

        for (Activity activity : activityStack) {
            // Only activities whose class is exactly clazz are kept; every other tracked activity,
            // subclasses included, is finished.
            if (!activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    /**
     * 获取启动计数
     *
     * @return 启动计数
     */
    public static int getStartedCounter() {
        return startedCounter;
    }

    /**
     * 获取指定Activity
     *
     * @param clazz 指定Activity类
     * @return 指定Activity，"null" 如果不存在
     */
    public static Activity getActivity(Class<? extends Activity> clazz) {
        if(null == clazz) return null;
        // Scans from the bottom of the stack, so with several instances of the class the one
        // tracked first is returned.
        for(Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 获取指定Activity个数
     *
     * @param clazz 指定Activity
     * @return Activity个数
     */
    public static int getActivityCount(Class<? extends Activity> clazz) {
        if(null == clazz) return 0;
        int count = 0;
        for(Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取Activity列表
     *
     * @return Activity列表
     */
    public static List<Activity> getActivityList() {
        // Read-only view over the live stack; it reflects later pushes and removals instead of a
        // snapshot.
        return Collections.unmodifiableList(activityStack);
    }

    /**
     * 获取最顶部Activity
     *
     * @return 最顶部Activity
     */
    public static Activity getTopActivity() {
        Activity activity = null;
        // Prefers the activity last resumed; after onActivityPaused clears the reference, or once
        // the activity has been collected, it falls back to the top of the stack, the most
        // recently tracked activity, and null when the stack is empty.
        if (topActivity != null) {
            activity = topActivity.get();
            if(null != activity) return activity;
        }
        if (!activityStack.isEmpty()) {
            activity = activityStack.peek();
        }
        return activity;
    }

    /**
     * 是否已停止
     *
     * @return true: 已停止；false: 未停止
     */
    public static boolean isStopSent() {
        return stopSent;
    }

    /**
     * 清除暂停标志
     */
    public static void clearPauseSent() {
        // With pauseSent false, notifyStopIfNeeded reports no stop until the delayed check sets it
        // again.
        pauseSent = false;
    }

    /**
     * initialize, register the activity lifecycle callbacks once
     */
    public static synchronized void init() {
        // Repeat calls return here, so the callbacks are registered once and each event is counted
        // once.
        if (isInitialized)
            return;

        isInitialized = true;

        // Call PrisaviaUtils.init first; it hands the Application to ContextUtil. Only lifecycle
        // events after registration are seen.
        ContextUtil.getApplication().registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Tracking at create, start and resume lets activities created before registration
                // be tracked once they start or resume; pushActivity skips duplicates.
                trackActivity(activity);
                notifyActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                trackActivity(activity);
                startedCounter++;
                // Example: with the app stopped (stopSent true), the first start makes the count 1
                // and reports the process started; a second activity makes it 2 and reports
                // nothing.
                if(startedCounter == 1 && stopSent) {
                    notifyProcessStarted();
                    clearStopSent();
                }
                notifyActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                trackActivity(activity);
                // The weak reference keeps this field alone from holding the activity reachable.
                setTopActivity(new WeakReference(activity));

                // Incremented in place; the setter then writes the same value back.
                setResumedCounter(++resumedCounter);
                // activity on foreground counter plus one
                if(resumedCounter == 1) {
                    // If the delayed check already reported a pause, this first resume reports the
                    // process resumed and clears the flag.
                    if(pauseSent) {
                        notifyProcessResumed();
                        clearPauseSent();
                    } else {
                        // Example: moving from A to B pauses A (count 0, check posted), then
                        // resumes B (count 1); pauseSent is still false, so the pending check is
                        // removed and no process event fires.
                        handler.removeCallbacks(delayedPauseRunnable);
                    }
                }
                notifyActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Cleared on any pause, so getTopActivity falls back to the stack until the next
                // resume.
                setTopActivity(null);

                setResumedCounter(--resumedCounter);
                // activity on foreground counter minus one
                // if no activity is resumed, schedule a delayed pause check
                if(resumedCounter == 0) {
                    // Example: leaving the app pauses the last activity (count 0); if none resumes
                    // within 700 ms, the check reports the pause and, with startedCounter at 0,
                    // the stop.
                    handler.postDelayed(delayedPauseRunnable,
                        TIMEOUT_MS);
                }
                notifyActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCounter--;
                // Checked right away, but it fires only if a pause was already reported; otherwise
                // the delayed check reports the stop.
                notifyStopIfNeeded();
                notifyActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                notifyActivitySaveInstanceState(activity, outState);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only removal from the stack; an activity finished through finishActivity stays
                // listed until this runs.
                activityStack.remove(activity);
                notifyActivityDestroyed(activity);
            }
        });
    }

    /**
     * 判断指定Activity是否存在
     *
     * @param clazz 指定Activity
     * @return "true": 是; "false": 否
     */
    public static boolean isActivityExist(Class<? extends Activity> clazz) {
        if(null == clazz) return false;
        for(Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前进程是否在后台
     *
     * @return "true": 是; "false": 否
     */
    public static boolean isBackground() {
        // Follows process started and stopped events, not resume or pause: during the 700 ms after
        // leaving, the process still counts as foreground.
        return !isForeground;
    }

    /**
     * 当前进程是否在前台
     *
     * @return "true": 是; "false": 否
     */
    public static boolean isForeground() {
        return isForeground;
    }

    /**
     * 设置重用计数
     *
     * @param count 重用计数
     */
    public static void setResumedCounter(int count) {
        // Overwrites the value the callbacks count with; for example, leaving it above 0 keeps the
        // delayed check from reporting a pause.
        ActivityManager.resumedCounter = count;
    }

    /**
     * 设置启动计数
     *
     * @param count 启动计数
     */
    public static void setStartedCounter(int count) {
        // A value left above 0 when every activity stops keeps the process stop from being
        // reported.
        ActivityManager.startedCounter = count;
    }

    /**
     * 清除停止标志
     */
    public static void clearStopSent() {
        // Left set, the next start that makes startedCounter 1 reports the process started;
        // clearing it suppresses that.
        stopSent = false;
    }


    /**
     * Check if there is a pause event, or a stop event
     */
    private static void checkPauseAndStop() {
        // Pause is checked before stop because the stop requires pauseSent; in the other order,
        // the first check would report no stop.
        dispatchPauseIfNeeded();
        dispatchStopIfNeeded();
    }

    /**
     * 设置当前Activity
     *
     * @param activity 当前Activity
     */
    public static void setTopActivity(WeakReference activity) {
        // Raw WeakReference; passing null makes getTopActivity use the stack.
        ActivityManager.topActivity = activity;
    }

    /**
     * 通知Activity生成事件
     */
    public static void notifyActivityCreated(Activity activity, Bundle savedInstanceState) {
        // These activity-level notify methods only dispatch to listeners, so calling them outside
        // the callbacks changes no counter or flag.
        ActivityManager.dispatchActivityCreated(activity, savedInstanceState);
    }

    /**
     * 通知Activity销毁事件
     */
    public static void notifyActivityDestroyed(Activity activity) {
        ActivityManager.dispatchActivityDestroyed(activity);
    }

    /**
     * 通知Activity暂停事件
     */
    public static void notifyActivityPaused(Activity activity) {
        ActivityManager.dispatchActivityPaused(activity);
    }

    /**
     * 记录进程Activity
     */
    private static void pushActivity(Activity activity) {
        if(null == activity) return;
        // Skips activities already tracked, so repeated start and resume callbacks push each
        // instance once.
        if(!activityStack.contains(activity)) {
            activityStack.push(activity);
        }
    }

    /**
     * 通知Activity重用事件
     */
    public static void notifyActivityResumed(Activity activity) {
        ActivityManager.dispatchActivityResumed(activity);
    }

    /**
     * 通知Activity保存事件
     */
    public static void notifyActivitySaveInstanceState(Activity activity, Bundle outState) {
        ActivityManager.dispatchActivitySaveInstanceState(activity, outState);
    }

    /**
     * 移出Activity生命周期监听
     */
    public static void removeActivityLifecycleListener(ActivityLifecycleListener listener) {
        if(null == listener) return;
        activityLifecycleListeners.remove(listener);
    }

    /**
     * 移出切换到前台后执行的Runnable
     */
    public static void removeForegroundRunnable(Runnable runnable) {
        // The contains check runs outside the lock; the removal drops the first equal entry.
        if(null == runnable ||
            !foregroundPendingRunnables.contains(runnable))
            return;
        synchronized (foregroundPendingRunnables) {
            foregroundPendingRunnables.remove(runnable);
        }
    }

    /**
     * 移出进程生命周期监听
     */
    public static void removeProcessLifecycleListener(ProcessLifecycleListener listener) {
        if(null == listener) return;
        processLifecycleListeners.remove(listener);
    }

    /**
     * runs the runnables waiting for the process to come to foreground
     */
    private static void runForegroundPendingRunnable() {
        // Holds the list lock while targets run, so a runOnForeground call on another thread waits
        // and then sees isForeground already true.
        synchronized (foregroundPendingRunnables) {
            for(Iterator<Runnable> it = foregroundPendingRunnables.iterator();
                    it.hasNext();) {
                Runnable target = it.next();
                if(null != target) {
                    try {
                        target.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Each entry is removed after its turn, even when it threw or was null, so a
                // queued target runs at most once per queueing.
                it.remove();
            }
        }
    }

    /**
     * 在进程处于前台时运行指定Runnable，否则等待进入前台后运行
     */
    public static void runOnForeground(Runnable target) {
        if(null == target) return;
        // Runs on the calling thread; no switch to the main thread is made.
        if(isForeground) {
            target.run();
        } else {
            synchronized (foregroundPendingRunnables) {
                // Rechecked under the same lock the drain holds, so a target added while the
                // process is being started is either run here or queued before that drain runs it.
                if (isForeground) {
                    target.run();
                } else {
                    foregroundPendingRunnables.add(target);
                }
            }
        }
    }

    /**
     * 通知Activity启动事件
     */
    public static void notifyActivityStarted(Activity activity) {
        ActivityManager.dispatchActivityStarted(activity);
    }

    /**
     * 通知Activity停止事件
     */
    public static void notifyActivityStopped(Activity activity) {
        ActivityManager.dispatchActivityStopped(activity);
    }

    /**
     * 通知进程重用事件
     */
    public static void notifyProcessResumed() {
        ActivityManager.dispatchProcessResumed();
    }

    /**
     * 通知进程启动事件
     */
    public static void notifyProcessStarted() {
        // Besides notifying listeners, this sets isForeground and runs the queued foreground
        // runnables.
        ActivityManager.dispatchProcessStarted();
    }

    /**
     * 必要时通知进程停止事件
     */
    public static void notifyStopIfNeeded() {
        ActivityManager.dispatchStopIfNeeded();
    }

    /**
     * 跟踪Activity
     *
     * @param activity 跟踪Activity
     */
    public static void trackActivity(Activity activity) {
        // Public route to pushActivity for activities the callbacks have not seen; null is
        // ignored.
        pushActivity(activity);
    }

    /**
     * 判断指定Activity是否存在
     *
     * @param activity 指定Activity
     * @return "true": 是; "false": 否
     */
    public static boolean isActivityExist(Activity activity) {
        if(null == activity) return false;
        return activityStack.contains(activity);
    }

    /**
     * 结束所有Activity并排除指定Activity
     */
    public static void finishAllActivityExcept(Activity excluded) {
        if (null == excluded) return;
        for (Activity activity : activityStack) {
            // Compared by reference, so only that instance is kept; other instances of its class
            // are finished.
            if (activity != excluded)
                activity.finish();
        }
    }

    /**
     * 获取Activity个数
     *
     * @return Activity个数
     */
    public static int getActivityCount() {
        // Counts tracked activities, including finishing ones not yet destroyed.
        return activityStack.size();
    }

    /**
     * Process-level events derived from the counters: started on the first start after a stop,
     * resumed on the first resume after a pause, paused from the delayed check, and stopped once
     * nothing is started and the pause has been reported.
     */
    public interface ProcessLifecycleListener {

        /**
         * {@link android.app.Activity#onStart()}
         * */
        void onProcessStarted();

        /**
         * {@link android.app.Activity#onStop()}
         * */
        void onProcessStopped();

        /**
         * {@link android.app.Activity#onResume()}
         * */
        void onProcessResumed();

        /**
         * {@link android.app.Activity#onPause()}
         * */
        void onProcessPaused();
    }

    /**
     * Each callback is forwarded after tracking and counters are updated, so getters called from a
     * listener already see the new state.
     */
    public interface ActivityLifecycleListener {

        /**
         * {@link android.app.Activity#onCreate(Bundle)}
         * */
        void onActivityCreated(Activity activity, Bundle savedInstanceState);

        /**
         * {@link android.app.Activity#onStart()}
         * */
        void onActivityStarted(Activity activity);

        /**
         * {@link android.app.Activity#onResume()}
         * */
        void onActivityResumed(Activity activity);

        /**
         * {@link android.app.Activity#onPause()}
         * */
        void onActivityPaused(Activity activity);

        /**
         * {@link android.app.Activity#onStop()}
         * */
        void onActivityStopped(Activity activity);

        /**
         * {@link android.app.Activity#onDestroy()}
         * */
        void onActivityDestroyed(Activity activity);

        /**
         * {@link android.app.Activity#onSaveInstanceState(Bundle)}
         * */
        void onActivitySaveInstanceState(Activity activity, Bundle outState);
    }
}
