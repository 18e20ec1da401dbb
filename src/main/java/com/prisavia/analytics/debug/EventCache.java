/*
 * Keeps a process-wide history of debug events, newest first and capped at 100, guarded by one
 * lock. addEvent records events, updateDatabaseId and updateStatus patch them as insert and upload
 * results arrive, and getAllEvents and getStatistics read snapshots under the same lock.
 */
package com.prisavia.analytics.debug;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EventCache {

    private static final int MAX_EVENTS = 100;
    private static volatile EventCache instance;

    private final LinkedList<DebugEvent> events = new LinkedList<>();
    private final Object lock = new Object();
    /**
     * Only clear resets this count; eviction of old events does not lower it.
     */
    private int totalTriggeredCount = 0; // 记录总触发数（包括被丢弃的）

    private EventCache() {
    }

    public static EventCache getInstance() {
        if (instance == null) {
            synchronized (EventCache.class) {
                if (instance == null) {
                    instance = new EventCache();
                }
            }
        }
        return instance;
    }

    public void addEvent(DebugEvent event) {
        synchronized (lock) {
            totalTriggeredCount++;
            // 新事件添加到头部
            events.addFirst(event);
            // 超过 100 条时，移除最旧的事件
            while (events.size() > MAX_EVENTS) {
                // Removes from the tail, which holds the oldest event because new ones go to the
                // head.
                events.removeLast();
            }
        }
    }

    public void clear() {
        synchronized (lock) {
            events.clear();
            totalTriggeredCount = 0;
        }
    }

    public List<DebugEvent> getAllEvents() {
        synchronized (lock) {
            // Returns a copy, so callers can iterate it without holding the lock while events keep
            // arriving.
            return new ArrayList<>(events);
        }
    }

    public EventStatistics getStatistics() {
        synchronized (lock) {
            int success = 0;
            int failed = 0;
            for (DebugEvent event : events) {
                if (event.getStatus() == DebugEvent.EventStatus.SUCCESS) {
                    success++;
                } else if (event.getStatus() == DebugEvent.EventStatus.FAILED) {
                    failed++;
                }
            }
            // Pending is what is left of the retained list, while total also counts evicted
            // events: after 105 adds with 60 successes and 10 failures kept, total is 105 and
            // pending is 30.
            int pending = events.size() - success - failed;
            return new EventStatistics(totalTriggeredCount, success, failed, pending);
        }
    }

    public void updateDatabaseId(String tempId, long dbId) {
        synchronized (lock) {
            for (DebugEvent event : events) {
                if (tempId!=null&&tempId.equals(event.getTempId())) {
                    event.setDatabaseId(dbId);
                    break;
                }
            }
        }
    }

    public void updateStatus(String tempId, long dbId, DebugEvent.EventStatus status) {
        synchronized (lock) {
            for (DebugEvent event : events) {
                // Stops at the first event, scanning newest first, that matches either the
                // positive dbId or the tempId; for each event the dbId is tested before the
                // tempId, and with dbId 0 only the tempId can match.
                if (dbId > 0 && event.getDatabaseId() == dbId) {
                    event.setStatus(status);
                    break;
                } else if (tempId!=null&&tempId.equals(event.getTempId())) {
                    event.setStatus(status);
                    break;
                }
            }
        }
    }

    public static class EventStatistics {
        public final int total;
        public final int success;
        public final int failed;
        public final int pending;

        public EventStatistics(int total, int success, int failed, int pending) {
            this.total = total;
            this.success = success;
            this.failed = failed;
            this.pending = pending;
        }
    }
}
