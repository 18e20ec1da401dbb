/*
 * Wraps a tracked EventBean for the debug list, keeping its temporary id, the database id known so
 * far, a status that callers change through setStatus, and the time this wrapper was made. The ids
 * let the cache and the list adapter find the same event again when insert and upload results
 * arrive, and the status drives the icon and text getters.
 */
package com.prisavia.analytics.debug;

import com.prisavia.analytics.core.report.db.EventBean;

public class DebugEvent {
    public enum EventStatus {
        PENDING,   // 等待上报
        SUCCESS,   // 上报成功
        FAILED     // 上报失败
    }

    private final EventBean eventBean;
    private final String tempId;
    /**
     * Starts as the bean's id at construction; setDatabaseId replaces it once the row has been
     * inserted.
     */
    private long databaseId = 0;
    private EventStatus status;
    /**
     * Set when this wrapper is created, in milliseconds, and shown as the event time; it is not
     * read from the bean.
     */
    private final long timestamp;

    public DebugEvent(EventBean eventBean, EventStatus status) {
        this.eventBean = eventBean;
        this.tempId = eventBean.getTempId();
        this.databaseId = eventBean.getId();
        this.status = status;
        this.timestamp = System.currentTimeMillis();
    }

    public long getDatabaseId() {
        return databaseId;
    }

    public EventBean getEventBean() {
        return eventBean;
    }

    public long getEventId() {
        // Falls back to the bean's current id when no positive id is stored, e.g. 0 here and 42 on
        // the bean gives 42.
        return databaseId > 0 ? databaseId : eventBean.getId();
    }

    public String getEventName() {
        return eventBean.getEvent();
    }

    public String getEventParams() {
        return eventBean.getProperties() == null ? "" : eventBean.getProperties().toString();
    }

    public EventStatus getStatus() {
        return status;
    }

    public String getStatusIcon() {
        switch (status) {
            case PENDING:
                return "🟡";
            case SUCCESS:
                return "🟢";
            case FAILED:
                return "🔴";
            default:
                return "⚪";
        }
    }

    public String getStatusText() {
        switch (status) {
            case PENDING:
                return "⏳ 等待上报...";
            case SUCCESS:
                return "✓ 上报成功";
            case FAILED:
                return "✗ 上报失败";
            default:
                return "未知";
        }
    }

    public String getTempId() {
        return tempId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDatabaseId(long databaseId) {
        this.databaseId = databaseId;
    }

    public void setStatus(EventStatus status) {
        this.status = status;
    }

}
