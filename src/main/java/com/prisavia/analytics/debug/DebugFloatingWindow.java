/*
 * Keeps an overlay window above other apps that shows analytics event reporting in one of two
 * forms: a 56dp ball showing the total event count and a status colour, or a panel with a list you
 * can filter and search. show() checks overlay permission, builds one shared
 * WindowManager.LayoutParams, inflates the ball and adds it to the window. expandWindow() and
 * collapseToBall() swap the single floatingView by removing it, inflating the other layout from
 * the same context, resizing the reused layoutParams and adding it back, and they save positions
 * through DebugWindowPreferenceManager. Event callbacks can be called from any thread; they post
 * to the main looper and read counts and lists from the EventCache singleton. While collapsed, a
 * short-lived bubble window beside the ball previews each new event, and static pending fields
 * record a permission request so a caller can later check whether it was granted.
 */
package com.prisavia.analytics.debug;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavia.analytics.R;
import com.prisavia.analytics.core.report.db.EventBean;
import com.prisavia.analytics.debug.DebugEvent.EventStatus;
import com.prisavia.logging.PrisaviaLog;

import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;

/**
 * 调试浮窗 - 实时显示事件上报状态
 * <p>
 * 支持两种状态：
 * 1. 收起态（悬浮球）：显示事件统计和状态
 * 2. 展开态（完整窗口）：显示事件列表、过滤和搜索
 */
public class DebugFloatingWindow {

    private static final String TAG = "DebugFloatingWindow";
    /**
     * 最大显示事件数
     */
    private static final int MAX_EVENTS = 100;
    /**
     * 气泡自动消失延迟时间（毫秒）
     */
    private static final long BUBBLE_DISMISS_DELAY = 3000;
    /**
     * 等待权限授予时保存的 Application Context
     */
    private static Context pendingContext;
    /**
     * 窗口状态枚举
     */
    public enum WindowState {
        COLLAPSED, // 收起态（悬浮球）
        EXPANDED   // 展开态（完整窗口）
    }
    /**
     * Decides which layout floatingView holds and which branch the event callbacks take. show and
     * collapseToBall set COLLAPSED before the ball's views are bound, while expandWindow sets
     * EXPANDED only after addView succeeds.
     */
    private WindowState currentState = WindowState.COLLAPSED;
    private WindowManager windowManager;
    /**
     * The single overlay view in the window, either the ball or the panel. It is replaced on each
     * state switch, so the child views looked up from it belong to whichever layout was inflated
     * when they were found.
     */
    private View floatingView;
    /**
     * Created once in show() and then changed in place for size, gravity, flags and x/y by both
     * states and both drag handlers. Each state switch therefore starts from the other state's
     * values and overwrites them.
     */
    private WindowManager.LayoutParams layoutParams;
    private RecyclerView eventListView;
    private EventListAdapter adapter;
    private TextView statTotal;
    private TextView statSuccess;
    private TextView statFailed;
    private TextView statPending;
    private TextView eventCountText;
    private View statusIndicator;
    private EditText searchInput;
    /**
     * Becomes true only after show()'s addView succeeds and false only in hide(); expanding or
     * collapsing does not change it.
     */
    private boolean isShowing = false;
    /**
     * Bound to the main looper, so posted callbacks touch views on the UI thread; it also runs the
     * bubble's dismiss timer.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private View bubbleView;
    private WindowManager.LayoutParams bubbleLayoutParams;
    /**
     * Guards removeBubbleFromWindow so the bubble is removed from the window at most once, even
     * when both the fade end and an immediate dismiss reach it.
     */
    private boolean isBubbleShowing = false;
    /**
     * True from the moment a ball drag crosses the threshold until UP or CANCEL; while it is set,
     * showEventBubble shows no new bubble.
     */
    private boolean isBallDragging = false;
    /**
     * Kept as a field so the same Runnable instance can be handed to removeCallbacks to cancel a
     * pending dismiss.
     */
    private final Runnable bubbleDismissRunnable = this::dismissBubble;

    /**
     * 检查等待中的悬浮窗权限是否已授予
     *
     * @return true 如果权限已授予且用户设置允许显示调试窗口
     */
    public static boolean checkAndShowIfPermissionGranted() {
        // Both the flag and the saved context must be set; otherwise the method returns false and
        // changes nothing.
        if (pendingPermission && pendingContext != null) {
            // 检查权限是否已授予
            if (android.provider.Settings.canDrawOverlays(pendingContext)) {
                PrisaviaLog.i(TAG, "Overlay permission granted! Auto-showing debug window...");
                Context context = pendingContext;
                // 清除标志
                pendingPermission = false;
                pendingContext = null;

                if (!com.prisavia.analytics.debug.DebugWindowPreferenceManager.getInstance().shouldShowDebugWindow()) {
                    PrisaviaLog.i(TAG, "Permission granted but user preference is disabled, skip showing");
                    return false;
                }

                // No window is created here; a true result only reports that permission is now
                // granted and the preference allows showing.
                Toast.makeText(context, "悬浮窗权限已授予，调试窗口已自动启动", Toast.LENGTH_SHORT).show();
                return true;
            } else {
                PrisaviaLog.d(TAG, "Overlay permission still not granted");
            }
        }
        return false;
    }

    /**
     * 清除等待权限授予的状态（用于异常情况）
     */
    public static void clearPendingPermission() {
        // Resets the same pair of fields that requestOverlayPermission sets, so
        // checkAndShowIfPermissionGranted then returns false.
        pendingPermission = false;
        pendingContext = null;
    }

    /**
     * Fades the bubble out over 300 ms and removes it in onAnimationEnd. That listener stays on
     * the view's animator, which is why showEventBubble clears it before cancelling, so a reused
     * bubble is not removed.
     */
    private void dismissBubble() {
        if (!isBubbleShowing || bubbleView == null) {
            return;
        }

        bubbleView.animate()
          .alpha(0f)
          .setDuration(300)
          .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                  removeBubbleFromWindow();
              }
          })
          .start();
    }

    private void dismissBubbleImmediately() {
        // The pending timer is removed first so it cannot fire a fade after the bubble is gone.
        // Cancelling a running fade may itself reach removeBubbleFromWindow, and the explicit call
        // afterwards then returns early because of isBubbleShowing.
        mainHandler.removeCallbacks(bubbleDismissRunnable);
        if (bubbleView != null) {
            bubbleView.animate().cancel();
        }
        removeBubbleFromWindow();
    }

    /**
     * dp 转 px
     */
    private int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 16dp at density
        // 1.33 gives 21.28 + 0.5 = 21.78, which becomes 21, while 8dp at density 1.33 gives 10.64
        // + 0.5 = 11.14, which becomes 11 rather than being cut down to 10.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 初始化收起态（悬浮球）视图
     */
    private void initCollapsedViews() {
        // Must run after floatingView holds the ball layout and after currentState is COLLAPSED,
        // because updateBallDisplay returns early in any other state.
        PrisaviaLog.d(TAG, "initCollapsedViews: Initializing collapsed view (ball)");

        eventCountText = floatingView.findViewById(R.id.event_count);
        statusIndicator = floatingView.findViewById(R.id.status_indicator);

        // 设置点击事件（点击展开）
        floatingView.setOnClickListener(v -> {
            // This click still fires after a short tap, because the touch listener returns false
            // on DOWN and on an UP without a drag; an UP that ends a drag returns true and
            // consumes the click.
            PrisaviaLog.i(TAG, "Ball clicked! Expanding to full window...");
            expandWindow();
        });

        // 设置拖动监听
        setupBallTouchListener(floatingView);

        // 初始状态
        updateBallDisplay();

        PrisaviaLog.d(TAG, "initCollapsedViews: Initialization complete");
    }

    /**
     * 初始化展开态（完整窗口）视图
     */
    private void initExpandedViews() {
        // 初始化 RecyclerView
        eventListView = floatingView.findViewById(R.id.event_list);
        // The layout manager must be set before onEventAdded calls smoothScrollToPosition on this
        // list.
        eventListView.setLayoutManager(new LinearLayoutManager(floatingView.getContext()));
        // A new adapter is created on every expand, so the status filter and search query start
        // empty each time the panel opens.
        adapter = new EventListAdapter();
        eventListView.setAdapter(adapter);

        // 从缓存恢复事件
        restoreEventsFromCache();

        // 初始化统计栏可点击项
        statTotal = floatingView.findViewById(R.id.stat_total);
        // The four stat views double as counters filled by updateStats and as filter buttons wired
        // below.
        statSuccess = floatingView.findViewById(R.id.stat_success);
        statFailed = floatingView.findViewById(R.id.stat_failed);
        statPending = floatingView.findViewById(R.id.stat_pending);

        // 从缓存初始化统计数据
        updateStats();

        // 搜索输入框
        searchInput = floatingView.findViewById(R.id.search_input);
        // Each keystroke passes the full current text to the adapter, so the list filters as the
        // user types.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    adapter.setSearchQuery(s.toString());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        
        // 处理搜索框焦点，确保输入法正常弹出
        searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            // The overlay is added as NOT_FOCUSABLE so key events and the input method reach the
            // app underneath; the flag is lifted only while the search box has focus.
            if (hasFocus) {
                // 获得焦点时，移除 NOT_FOCUSABLE 标志，允许输入
                layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            } else {
                // 失去焦点时，恢复 NOT_FOCUSABLE 标志，避免影响应用操作
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }
            
            // 更新窗口参数以应用焦点变化
            try {
                // Changing the flags on layoutParams has no effect until the window is relaid out
                // with them.
                windowManager.updateViewLayout(floatingView, layoutParams);
            } catch (Exception e) {
                PrisaviaLog.e(TAG, "Failed to update window flags", e);
            }
        });

        // 统计筛选点击事件
        statTotal.setOnClickListener(v -> {
            if (adapter != null) {
                // Tapping "all" clears any status filter and highlights itself.
                adapter.setStatusFilter(null);
                updateStatsHighlight(null);
            }
        });
        statSuccess.setOnClickListener(v -> {
            if (adapter != null) {
                EventStatus current = adapter.getStatusFilter();
                // Toggle rule: tapping the active filter clears it. For example, with SUCCESS
                // active a tap on success sets null and the "all" entry is highlighted; with
                // FAILED active a tap on success switches to SUCCESS.
                EventStatus newFilter = (current == EventStatus.SUCCESS) ? null : EventStatus.SUCCESS;
                adapter.setStatusFilter(newFilter);
                updateStatsHighlight(newFilter);
            }
        });
        statFailed.setOnClickListener(v -> {
            if (adapter != null) {
                EventStatus current = adapter.getStatusFilter();
                EventStatus newFilter = (current == EventStatus.FAILED) ? null : EventStatus.FAILED;
                adapter.setStatusFilter(newFilter);
                updateStatsHighlight(newFilter);
            }
        });
        statPending.setOnClickListener(v -> {
            if (adapter != null) {
                EventStatus current = adapter.getStatusFilter();
                EventStatus newFilter = (current == EventStatus.PENDING) ? null : EventStatus.PENDING;
                adapter.setStatusFilter(newFilter);
                updateStatsHighlight(newFilter);
            }
        });

        // 关闭按钮（收起到收起态，而非隐藏）
        floatingView.findViewById(R.id.btn_close).setOnClickListener(v -> {
            PrisaviaLog.d(TAG, "User collapsed debug window");
            // Closing returns the panel to the ball rather than hiding the overlay.
            collapseToBall();
        });

        // 设置拖动监听
        View titleBar = floatingView.findViewById(R.id.title_bar);
        // Only the title bar drags the panel, so touches on the list and search box keep their
        // normal behaviour.
        setupDragListener(titleBar);
    }

    /**
     * 在主线程处理新增的事件
     */
    private void onEventAdded(EventBean bean) {
        // 根据当前状态更新相应的 UI
        if (currentState == WindowState.EXPANDED) {
            // 展开态：更新列表和统计
            if (adapter != null) {
                // In this state the list is reloaded from EventCache, not built from bean.
                refreshFromCache();

                // 平滑滚动列表
                if (eventListView != null && !eventListView.isLayoutSuppressed()) {
                    RecyclerView.LayoutManager layoutManager = eventListView.getLayoutManager();
                    if (layoutManager == null) {
                        Log.e("RecyclerView",
                                "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                    } else {
                        // Scrolls to the first adapter position after the reload, once the list
                        // has a layout manager.
                        eventListView.smoothScrollToPosition(0);
                    }
                }

                // 更新统计
                updateStats();
            }
        } else {
            // 收起态：更新悬浮球并显示气泡通知
            updateBallDisplay();
            // The bubble is the only part of the collapsed state that uses the event's own name
            // and properties.
            showEventBubble(bean);
        }
    }

    /**
     * 从 EventCache 刷新列表和统计数据
     */
    private void refreshFromCache() {
        EventCache cache = EventCache.getInstance();
        List<DebugEvent> events = cache.getAllEvents();
        PrisaviaLog.d(TAG, "refreshFromCache: cache has " + (events != null ? events.size() : 0) + " events");
        // A null list leaves the adapter unchanged, but an empty list is passed through and so
        // clears it; restoreEventsFromCache skips both cases.
        if (events != null) {
            adapter.restoreEvents(events);
        }
    }

    private void removeBubbleFromWindow() {
        if (!isBubbleShowing) {
            return;
        }
        // The flag is cleared before removeView so repeated calls cannot remove the view twice; a
        // failed removal is ignored and the fields are still cleared.
        isBubbleShowing = false;

        try {
            if (windowManager != null && bubbleView != null) {
                windowManager.removeView(bubbleView);
            }
        } catch (Exception ignored) {
            // 忽略移除失败
        }
        // Clearing the view and params makes the next showEventBubble inflate a new bubble instead
        // of trying to update a detached one.
        bubbleView = null;
        bubbleLayoutParams = null;
    }

    /**
     * 是否正在等待悬浮窗权限授予
     */
    private static volatile boolean pendingPermission = false;

    /**
     * 请求悬浮窗权限
     */
    private void requestOverlayPermission(Context context) {
        try {
            // 设置等待权限标志
            pendingPermission = true;
            pendingContext = context.getApplicationContext();

            // 先显示提示 Toast
            Toast.makeText(
                    context,
                    "Analytics调试工具需要悬浮窗权限，请在设置中开启",
                    Toast.LENGTH_LONG
            ).show();

            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The package URI opens the overlay permission page for this app rather than the
            // general list.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // NEW_TASK is required when startActivity is called from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            PrisaviaLog.i(TAG, "Navigating to overlay permission settings, pending permission flag set");
        } catch (Exception e) {
            PrisaviaLog.e(TAG, "Failed to request overlay permission", e);
            Toast.makeText(
                    context,
                    "无法打开权限设置，请手动在设置中授予悬浮窗权限",
                    Toast.LENGTH_LONG
            ).show();
            // On failure both fields are reset, so checkAndShowIfPermissionGranted reports nothing
            // pending.
            pendingPermission = false;
            pendingContext = null;
        }
    }

    /**
     * 从 EventCache 恢复事件列表
     */
    private void restoreEventsFromCache() {
        EventCache cache = EventCache.getInstance();
        List<DebugEvent> events = cache.getAllEvents();
        // A null or empty cache leaves the freshly created adapter as it is, with no log and no
        // scroll.
        if (events != null && !events.isEmpty()) {
            adapter.restoreEvents(events);
            PrisaviaLog.i(TAG, "Restored " + events.size() + " events from cache");

            if (eventListView != null) {
                // Jumps straight to the first position without animation, unlike the smooth scroll
                // used for new events.
                eventListView.scrollToPosition(0);
            }
        }
    }

    /**
     * 设置悬浮球的触摸监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupBallTouchListener(View ballView) {
        // One-element arrays let the lambda update values it captures, which must be effectively
        // final; each call to this method gets its own set.
        final int[] initialX = new int[1];
        final int[] initialY = new int[1];
        final float[] initialTouchX = new float[1];
        final float[] initialTouchY = new float[1];
        final boolean[] isDragging = new boolean[1];

        ballView.setOnTouchListener((View v, MotionEvent event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    initialX[0] = layoutParams.x;
                    initialY[0] = layoutParams.y;
                    initialTouchX[0] = event.getRawX();
                    initialTouchY[0] = event.getRawY();
                    isDragging[0] = false;
                    // Returning false on DOWN leaves the gesture available to the click listener,
                    // which is how a tap expands the window.
                    return false;

                case MotionEvent.ACTION_MOVE:
                    float deltaX = Math.abs(event.getRawX() - initialTouchX[0]);
                    float deltaY = Math.abs(event.getRawY() - initialTouchY[0]);

                    // 移动超过 10px 判定为拖动
                    if (deltaX > 10 || deltaY > 10) {
                        // The bubble is dismissed once, on the first move past 10px, so it does
                        // not stay at the ball's old position.
                        if (!isDragging[0]) {
                            isDragging[0] = true;
                            isBallDragging = true;
                            dismissBubbleImmediately();
                        }

                        // Both axes subtract because the ball uses BOTTOM|END gravity, where x
                        // grows leftward and y grows upward. For example, a finger moving 30px
                        // right gives x = initialX - 30, and the ball moves right.
                        layoutParams.x = initialX[0] - (int) (event.getRawX() - initialTouchX[0]);
                        layoutParams.y = initialY[0] - (int) (event.getRawY() - initialTouchY[0]);
                        windowManager.updateViewLayout(floatingView, layoutParams);
                        return true;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isBallDragging = false;
                    if (isDragging[0]) {
                        // 保存收起位置
                        DebugWindowPreferenceManager.getInstance().saveCollapsedPosition(
                                layoutParams.x, layoutParams.y
                        );
                        // Consuming the UP after a drag stops the click listener from also
                        // expanding the window.
                        return true;
                    }
                    break;
            }
            // Moves within the 10px threshold fall through to here and are not consumed, so a
            // slightly shaky tap still counts as a click.
            return false;
        });
    }

    /**
     * 设置拖动监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupDragListener(View titleBar) {
        // Same captured-array pattern as the ball listener, but kept separately for the title bar
        // of each inflated panel.
        final int[] initialX = new int[1];
        final int[] initialY = new int[1];
        final float[] initialTouchX = new float[1];
        final float[] initialTouchY = new float[1];
        final boolean[] isDragging = new boolean[1];

        titleBar.setOnTouchListener((View v, MotionEvent event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录初始位置
                    initialX[0] = layoutParams.x;
                    initialY[0] = layoutParams.y;
                    initialTouchX[0] = event.getRawX();
                    initialTouchY[0] = event.getRawY();
                    isDragging[0] = false;
                    // Returning true on DOWN is what makes the title bar receive the following
                    // MOVE and UP events.
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // 计算新位置
                    isDragging[0] = true;

                    // 更新 layoutParams 的位置
                    // 重要: 必须根据窗口的 gravity 类型来正确计算 x 和 y 坐标
                    // Android 的 WindowManager.LayoutParams.x/y 坐标系统：
                    // - 当 gravity 包含 START 或 LEFT 时：x 轴从左向右增加
                    // - 当 gravity 包含 END 或 RIGHT 时：x 轴从右向左增加
                    // - 当 gravity 包含 BOTTOM 时：y 轴从下向上增加
                    // - 当 gravity 包含 TOP 时：y 轴从上向下增加
                    // - CENTER 时：坐标从中心点开始计算

                    // 获取 gravity 的水平和垂直分量
                    int horizontalGravity = layoutParams.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                    // Unlike the ball, any move counts as a drag, with no threshold. With the
                    // BOTTOM|END gravity kept from show, a finger moving 40px down gives y =
                    // initialY - 40, and the panel follows it down.
                    int verticalGravity = layoutParams.gravity & Gravity.VERTICAL_GRAVITY_MASK;

                    // 处理 x 坐标
                    if (horizontalGravity == Gravity.END || horizontalGravity == Gravity.RIGHT) {
                        // 窗口靠右，x 从右向左增加，手指向右移动应该减小 x
                        layoutParams.x = initialX[0] - (int) (event.getRawX() - initialTouchX[0]);
                    } else {
                        // 窗口靠左或居中，x 从左向右增加，手指向右移动应该增加 x
                        layoutParams.x = initialX[0] + (int) (event.getRawX() - initialTouchX[0]);
                    }

                    // 处理 y 坐标
                    if (verticalGravity == Gravity.BOTTOM) {
                        // 窗口靠底部，y 从下向上增加，手指向下移动应该减小 y
                        layoutParams.y = initialY[0] - (int) (event.getRawY() - initialTouchY[0]);
                    } else {
                        // 窗口靠顶部或居中，y 从上向下增加，手指向下移动应该增加 y
                        layoutParams.y = initialY[0] + (int) (event.getRawY() - initialTouchY[0]);
                    }

                    // 更新窗口
                    windowManager.updateViewLayout(floatingView, layoutParams);
                    // updateViewLayout applies the new offsets right away, so the panel moves on
                    // every MOVE event.
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isDragging[0]) {
                        // 保存展开位置
                        DebugWindowPreferenceManager.getInstance().saveExpandedPosition(
                                layoutParams.x, layoutParams.y
                        );
                    }
                    // A plain tap on the title bar returns false here and saves no position.
                    return isDragging[0];
            }
            return false;
        });
    }

    @SuppressLint("InflateParams")
    private void showEventBubble(EventBean bean) {
        // 只在收起态显示气泡
        if (!isShowing || currentState != WindowState.COLLAPSED || isBallDragging || windowManager == null) {
            // No bubble is shown while the panel is open, during a ball drag, before show(), or
            // after destroy().
            return;
        }

        // 如果气泡已显示，更新内容并重置计时器
        if (isBubbleShowing && bubbleView != null) {
            // The listener is cleared before cancel so a fade that was in progress does not remove
            // the bubble that is being reused.
            bubbleView.animate().setListener(null).cancel();
            // Restores full opacity in case a fade-out had already dimmed the bubble.
            bubbleView.setAlpha(1f);
            updateBubbleContent(bean);
            // Repositions the bubble because the ball may have moved since it first appeared.
            updateBubblePosition(bubbleView.getContext());

            try {
                windowManager.updateViewLayout(bubbleView, bubbleLayoutParams);
            } catch (Exception ignored) {
                // 忽略更新失败
            }
            mainHandler.removeCallbacks(bubbleDismissRunnable);
            // Restarts the full delay, so the bubble disappears a set time after the most recent
            // event.
            mainHandler.postDelayed(bubbleDismissRunnable, BUBBLE_DISMISS_DELAY);
            return;
        }

        try {
            // Inflating from the ball's context gives the bubble the same theme as the overlay.
            Context themedContext = floatingView.getContext();
            bubbleView = LayoutInflater.from(themedContext)
                    .inflate(R.layout.debug_event_bubble, null);

            updateBubbleContent(bean);
            bubbleView.setOnClickListener(v -> {
                dismissBubbleImmediately();
                expandWindow();
            });

            bubbleLayoutParams = new WindowManager.LayoutParams();
            bubbleLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            bubbleLayoutParams.format = PixelFormat.TRANSLUCENT;
            // The bubble never takes focus, so the app underneath keeps its input.
            bubbleLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // The same gravity as the ball makes the two windows' x/y offsets measure from the
            // same corner, which updateBubblePosition relies on.
            bubbleLayoutParams.gravity = Gravity.BOTTOM | Gravity.END;
            bubbleLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            bubbleLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            updateBubblePosition(themedContext);
            // The bubble is added fully transparent and then faded in over 200 ms.
            bubbleView.setAlpha(0f);
            windowManager.addView(bubbleView, bubbleLayoutParams);
            // The flag is set only after addView succeeds, so a failed add leaves isBubbleShowing
            // false.
            isBubbleShowing = true;

            bubbleView.animate().alpha(1f).setDuration(200).start();
            mainHandler.postDelayed(bubbleDismissRunnable, BUBBLE_DISMISS_DELAY);

        } catch (Exception e) {
            PrisaviaLog.e(TAG, "Failed to show event bubble", e);
        }
    }

    /**
     * 更新悬浮球显示（根据 EventCache 的统计数据）
     */
    private void updateBallDisplay() {
        // Returns early while expanded or before the ball's views are bound.
        if (currentState != WindowState.COLLAPSED ||
                eventCountText == null || statusIndicator == null) {
            return;
        }

        EventCache cache = EventCache.getInstance();
        EventCache.EventStatistics stats = cache.getStatistics();
        eventCountText.setText(String.valueOf(stats.total));

        // 根据统计数据更新状态颜色
        int statusColor;
        // The checks run in priority order, so a failure outweighs pending events. For example, 5
        // total with 1 failed and 2 pending shows red.
        if (stats.total == 0) {
            statusColor = 0xFF999999;  // 灰色 - 无事件
        } else if (stats.failed > 0) {
            statusColor = 0xFFF44336;  // 红色 - 有失败
        } else if (stats.pending > 0) {
            statusColor = 0xFFFF9800;  // 橙色 - 有等待中
        } else {
            statusColor = 0xFF4CAF50;  // 绿色 - 全部成功
        }
        statusIndicator.setBackgroundColor(statusColor);
    }

    private void updateBubbleContent(EventBean bean) {
        if (bubbleView == null) {
            return;
        }

        TextView nameView = bubbleView.findViewById(R.id.bubble_event_name);
        TextView paramsView = bubbleView.findViewById(R.id.bubble_event_params);

        if (nameView != null) {
            // The event name is written as given, with no fallback text.
            nameView.setText(bean.getEvent());
        }

        // Property keys are cast to String and values to JsonElement, and each entry becomes one
        // "key: value" line in JSON form, so string values keep their quotes.
        if (paramsView != null && bean.getProperties() != null && bean.getProperties().size() > 0) {
            StringBuilder paramText = new StringBuilder();
            for (Map.Entry entry : bean.getProperties().entrySet()) {
                String key = (String) entry.getKey();
                paramText.append(key).append(": ")
                        .append(((JsonElement) entry.getValue()).toString()).append("\n");
            }
            if (paramText.length() > 0) {
                // Drops the trailing newline. For example, entries a=1 and b="x" give a: 1, a
                // newline, and b: "x", with no blank last line.
                paramText.setLength(paramText.length() - 1);
            }
            paramsView.setText(paramText.toString());
            paramsView.setVisibility(View.VISIBLE);
        } else if (paramsView != null) {
            // Events with no properties hide the params line rather than showing an empty one.
            paramsView.setVisibility(View.GONE);
        }
    }

    private void updateBubblePosition(Context context) {
        if (bubbleLayoutParams == null) {
            return;
        }

        // Offsets from the ball's own position: with END gravity, adding the 56dp ball size plus
        // 8dp puts the bubble to the ball's left with an 8dp gap, and the equal y lines up their
        // bottoms. At density 2, a ball at x=32 gives 32 + 112 + 16 = 160.
        int ballSize = dp2px(context, 56);
        int margin = dp2px(context, 8);

        bubbleLayoutParams.x = layoutParams.x + ballSize + margin;
        bubbleLayoutParams.y = layoutParams.y;
    }

    /**
     * 更新事件统计（从 EventCache 获取全局统计）
     */
    private void updateStats() {
        // Requires the panel to have been built at least once, since adapter is only created in
        // initExpandedViews.
        if (adapter == null) {
            return;
        }

        // 从 EventCache 获取全局统计（而非 adapter 的当前过滤状态）
        EventCache cache = EventCache.getInstance();
        EventCache.EventStatistics stats = cache.getStatistics();
        if (statTotal != null) {
            // Counts come from the whole cache, so they do not shrink when a filter or search is
            // active.
            statTotal.setText("全部:" + stats.total);
        }
        if (statSuccess != null) {
            statSuccess.setText("成功:" + stats.success);
        }
        if (statFailed != null) {
            statFailed.setText("失败:" + stats.failed);
        }
        if (statPending != null) {
            statPending.setText("等待:" + stats.pending);
        }
    }

    /**
     * 更新统计栏高亮状态
     */
    private void updateStatsHighlight(EventStatus activeFilter) {
        if (statTotal != null) {
            // Exactly one entry is highlighted for any filter value, with null matching "all".
            statTotal.setTextColor(activeFilter == null ? 0xFF4CAF50 : 0xFF666666);
        }
        if (statSuccess != null) {
            statSuccess.setTextColor(activeFilter == EventStatus.SUCCESS ? 0xFF4CAF50 : 0xFF666666);
        }
        if (statFailed != null) {
            statFailed.setTextColor(activeFilter == EventStatus.FAILED ? 0xFF4CAF50 : 0xFF666666);
        }
        if (statPending != null) {
            statPending.setTextColor(activeFilter == EventStatus.PENDING ? 0xFF4CAF50 : 0xFF666666);
        }
    }

    /**
     * 添加事件（可在任意线程调用，切换到主线程处理）
     */
    public void addEvent(EventBean bean) {
        // Safe to call from a worker thread; all view work happens in onEventAdded on the main
        // looper, in the order events were posted.
        mainHandler.post(() -> onEventAdded(bean));
    }

    /**
     * 收起窗口到悬浮球模式
     */
    public void collapseToBall() {
        PrisaviaLog.i(TAG, "collapseToBall: Called, currentState=" + currentState);
        // Only a panel can collapse; calls in any other state are logged and ignored.
        if (currentState != WindowState.EXPANDED) {
            PrisaviaLog.w(TAG, "collapseToBall: Not in expanded state, skipping");
            return;
        }

        try {
            // 保存展开位置
            DebugWindowPreferenceManager.getInstance().saveExpandedPosition(
                    layoutParams.x, layoutParams.y
            );

            // 移除展开态视图
            windowManager.removeView(floatingView);

            // 获取 context
            Context context = floatingView.getContext();

            // 使用同一 Context 加载悬浮球视图
            floatingView = android.view.LayoutInflater.from(context)
                    .inflate(R.layout.debug_floating_ball, null);

            // The state must be COLLAPSED before initCollapsedViews, or updateBallDisplay would
            // return without filling in the ball.
            currentState = WindowState.COLLAPSED;

            // 初始化收起态视图
            initCollapsedViews();

            // 更新窗口参数
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // Assigning the flags outright also restores NOT_FOCUSABLE if the search box had
            // cleared it.
            layoutParams.width = dp2px(context, 56);   // 56dp - 悬浮球直径
            layoutParams.height = dp2px(context, 56);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.END;

            // 获取收起位置
            DebugWindowPreferenceManager prefManager = DebugWindowPreferenceManager.getInstance();
            if (prefManager.hasCollapsedPosition()) {
                // The default offsets are passed as fallbacks, the same values used when no
                // position is saved.
                layoutParams.x = prefManager.getCollapsedX(dp2px(context, 16));
                layoutParams.y = prefManager.getCollapsedY(dp2px(context, 80));
            } else {
                // 默认位置：右下角
                layoutParams.x = dp2px(context, 16);
                layoutParams.y = dp2px(context, 80);
            }

            // 添加收起态视图
            windowManager.addView(floatingView, layoutParams);
            PrisaviaLog.i(TAG, "collapseToBall: Window collapsed to ball successfully");

        } catch (Exception e) {
            PrisaviaLog.e(TAG, "collapseToBall: Failed to collapse to ball", e);
        }
    }

    /**
     * 销毁窗口和资源
     */
    public void destroy() {
        // 移除气泡（如果显示）
        dismissBubbleImmediately();

        // 隐藏窗口
        hide();

        // 清理资源
        if (adapter != null) {
            // hide() runs before the references below are nulled, because it needs windowManager
            // and floatingView to remove the view.
            adapter.clear();
        }

        // show() reassigns windowManager, layoutParams and floatingView, so once isShowing is
        // false the object can be shown again from scratch.
        windowManager = null;
        floatingView = null;
        eventListView = null;
        statTotal = null;
        statSuccess = null;
        statFailed = null;
        statPending = null;
        searchInput = null;
        adapter = null;
    }

    /**
     * 展开窗口到完整模式
     */
    public void expandWindow() {
        PrisaviaLog.i(TAG, "expandWindow: Called, currentState=" + currentState);
        // 移除气泡（如果显示）
        dismissBubbleImmediately();

        if (currentState == WindowState.EXPANDED) {
            PrisaviaLog.w(TAG, "expandWindow: Already expanded, skipping");
            return; // 已经是展开态
        }

        try {
            // 保存收起位置
            DebugWindowPreferenceManager.getInstance().saveCollapsedPosition(
                    layoutParams.x, layoutParams.y
            );

            // 移除收起态视图
            windowManager.removeView(floatingView);

            // 使用同一 Context 加载展开态布局
            Context context = floatingView.getContext();
            floatingView = android.view.LayoutInflater.from(context).inflate(R.layout.debug_floating_window, null);

            // 初始化展开态视图
            initExpandedViews();

            // 获取屏幕尺寸并计算窗口大小
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // For example, a 1080x2400 screen gives a 918x1560 panel.
            layoutParams.width = (int) (metrics.widthPixels * 0.85);
            layoutParams.height = (int) (metrics.heightPixels * 0.65);

            // 获取展开位置
            DebugWindowPreferenceManager prefManager = DebugWindowPreferenceManager.getInstance();
            if (prefManager.hasExpandedPosition()) {
                // 使用记忆位置
                layoutParams.x = prefManager.getExpandedX(0);
                layoutParams.y = prefManager.getExpandedY(0);
            } else {
                // 默认位置
                layoutParams.x = 0;
                layoutParams.y = 0;
            }

            // 添加展开态视图
            windowManager.addView(floatingView, layoutParams);
            // The state changes only after addView succeeds, so a failed expand is still reported
            // as COLLAPSED.
            currentState = WindowState.EXPANDED;
            PrisaviaLog.i(TAG, "expandWindow: Window expanded successfully");

        } catch (Exception e) {
            PrisaviaLog.e(TAG, "expandWindow: Failed to expand window", e);
        }
    }

    public WindowState getCurrentState() {
        return currentState;
    }

    /**
     * 隐藏窗口
     */
    public void hide() {
        // Does nothing unless show() completed.
        if (!isShowing) {
            return;
        }

        // 移除气泡（如果显示）
        dismissBubbleImmediately();

        try {
            if (windowManager != null && floatingView != null) {
                windowManager.removeView(floatingView);
            }
            // isShowing is cleared only if removeView did not throw, and currentState is left as
            // it was; the next show() resets it to COLLAPSED.
            isShowing = false;
            PrisaviaLog.i(TAG, "Debug window hidden");
        } catch (Exception e) {
            PrisaviaLog.e(TAG, "Failed to hide debug window", e);
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * 显示调试浮窗
     *
     * @param context 用于创建窗口和加载视图的 Context
     */
    @SuppressLint("InflateParams")
    public void show(Context context) {
        // A repeated show() adds no second window and only refreshes the current view from
        // EventCache on the main thread.
        if (isShowing) {
            // 即使窗口已显示，也更新数据（确保显示最新事件）
            mainHandler.post(() -> {
                if (currentState == WindowState.COLLAPSED) {
                    // 收起态：只更新悬浮球统计
                    updateBallDisplay();
                } else {
                    // 展开态：刷新列表
                    if (adapter != null) {
                        restoreEventsFromCache();
                        PrisaviaLog.d(TAG, "Window already showing, refreshed data from cache");
                    }
                }
            });
            return;
        }

        // 检查悬浮窗权限
        if (!android.provider.Settings.canDrawOverlays(context)) {
            PrisaviaLog.w(TAG, "No overlay permission, requesting permission...");
            requestOverlayPermission(context);
            return;
        }

        try {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            // 创建 LayoutParams - 使用浮窗配置
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // BOTTOM|END anchors the offsets to the bottom-right corner, which both drag handlers
            // and the bubble position assume.
            layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
            layoutParams.width = dp2px(context, 56);   // 56dp - 悬浮球直径
            layoutParams.height = dp2px(context, 56);

            // 获取收起位置
            DebugWindowPreferenceManager prefManager = DebugWindowPreferenceManager.getInstance();
            if (prefManager.hasCollapsedPosition()) {
                layoutParams.x = prefManager.getCollapsedX(dp2px(context, 16));
                layoutParams.y = prefManager.getCollapsedY(dp2px(context, 80));
            } else {
                // 默认位置：右下角
                layoutParams.x = dp2px(context, 16);
                layoutParams.y = dp2px(context, 80);
            }

            // 加载悬浮球视图
            floatingView = LayoutInflater.from(context)
                    .inflate(R.layout.debug_floating_ball, null);

            // Set before initCollapsedViews so the ball's count and colour are filled in before it
            // is first added.
            currentState = WindowState.COLLAPSED;

            // 初始化收起态视图
            initCollapsedViews();

            // 添加视图到窗口
            windowManager.addView(floatingView, layoutParams);
            // isShowing is set only after addView succeeds, so a failure leaves the object ready
            // for another show().
            isShowing = true;

            PrisaviaLog.i(TAG, "Debug window shown in collapsed (ball) state");

        } catch (Exception e) {
            PrisaviaLog.e(TAG, "Failed to show debug window", e);
        }
    }

    /**
     * 更新事件的数据库ID
     */
    public void updateDatabaseId(String eventId, long databaseId) {
        // The list is reloaded from EventCache while the panel is open; eventId and databaseId are
        // not read in this body.
        mainHandler.post(() -> {
            if (currentState == WindowState.EXPANDED && adapter != null) {
                // 展开态：刷新列表显示
                refreshFromCache();
            }
            // 收起态：无需更新（悬浮球只显示统计数据）
        });
    }

    /**
     * 更新事件状态（上报成功/失败后调用）
     *
     * @param eventId  事件 ID
     * @param dbId     事件数据库 ID
     * @param success  是否成功
     */
    public void updateEventStatus(String eventId, long dbId, boolean success) {
        // In the panel, the adapter entry matching eventId and dbId is updated in place and counts
        // are recomputed from EventCache; in the ball, only its count and colour change.
        mainHandler.post(() -> {
            if (currentState == WindowState.EXPANDED) {
                // 展开态：更新适配器中的事件状态 + 刷新统计
                if (adapter != null) {
                    EventStatus newStatus = success ? EventStatus.SUCCESS : EventStatus.FAILED;
                    adapter.updateStatus(eventId, dbId, newStatus);
                    updateStats();
                }
            } else {
                // 收起态：更新悬浮球统计数据和颜色
                updateBallDisplay();
            }
        });
    }
}
