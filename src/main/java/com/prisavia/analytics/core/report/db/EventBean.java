/*
 * Carries one analytics event between the event table and the code that stores, queries and
 * uploads it. Instances come from the nested Builder, whose build() copies its current values into
 * a new object. The outer class has getters but no setters, so a bean's fields stay as built. The
 * properties object is passed over by reference, not copied.
 */
package com.prisavia.analytics.core.report.db;

import com.google.gson.JsonObject;

public class EventBean {


    //事件id
    private long id;
    //事件临时的id
    private String tempId;
    //当前启动的id
    private String launchId;
    //当前会话id
    private String sessionId;
    //当前事件的名称
    private String event;
    //当前事件上传的字段
    private JsonObject properties;
    //当前事件的ntp时间
    private long ntpTime;
    //当前事件的本机时间
    private long localTime;
    //当前事件的elapsed时间
    private long elapsedTime;

    //事件是否上传了
    private boolean sent;

    /**
     * Stored as 1 or 0 in the is_ad column; reading a row back gives true only when the stored
     * value is 1.
     */
    private boolean isAd;

    /**
     * Integer category stored in event_type; it stays 0 when the builder never sets it, which
     * matches the column default.
     */
    private int eventType;

    public long getElapsedTime() {
        return elapsedTime;
    }

    public String getEvent() {
        return event;
    }

    public int getEventType() {
        return eventType;
    }

    public long getId() {
        return id;
    }


    public String getLaunchId() {
        return launchId;
    }

    public long getLocalTime() {
        return localTime;
    }

    public long getNtpTime() {
        return ntpTime;
    }

    public JsonObject getProperties() {
        return properties;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTempId() {
        return tempId;
    }

    public boolean isAd() {
        return isAd;
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * Mutable staging object: fields that are never set keep Java defaults (0, null, false). Each
     * build() call yields a new EventBean, so one builder can produce several beans, and later
     * ones reflect any setters called in between.
     */
    public static class Builder{

        private long id;
        private String tempId;
        private String launchId;
        private String sessionId;
        private String event;
        private JsonObject properties;
        private long ntpTime;
        private long localTime;
        private long elapsedTime;
        //事件是否上传了
        private boolean sent;

        private boolean isAd;

        private int eventType;

        public Builder setElapsedTime(long elapsedTime) {
            this.elapsedTime = elapsedTime;
            return this;
        }

        public Builder setEvent(String event) {
            this.event = event;
            return this;
        }

        public Builder setEventType(int eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setIsAd(boolean ad) {
            isAd = ad;
            return this;
        }

        public Builder setLaunchId(String launchId) {
            this.launchId = launchId;
            return this;
        }

        public Builder setLocalTime(long localTime) {
            this.localTime = localTime;
            return this;
        }

        public Builder setNtpTime(long ntpTime) {
            this.ntpTime = ntpTime;
            return this;
        }

        /**
         * Keeps the reference as given, so later edits to the JsonObject show through every bean
         * built from it.
         */
        public Builder setProperties(JsonObject properties) {
            this.properties = properties;
            return this;
        }

        public Builder setSent(boolean sent) {
            this.sent = sent;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setTempId(String tempId) {
            this.tempId = tempId;
            return this;
        }

        /**
         * Copies every staged field, including id and sent, which EventDatabaseHelper fills in
         * when it rebuilds a bean from a cursor row.
         */
        public EventBean build(){
            EventBean eventBean =  new EventBean();
            eventBean.id = id;
            eventBean.tempId = tempId;
            eventBean.launchId = launchId;
            eventBean.sessionId = sessionId;
            eventBean.event = event;
            eventBean.properties = properties;
            eventBean.ntpTime = ntpTime;
            eventBean.localTime = localTime;
            eventBean.elapsedTime = elapsedTime;
            eventBean.sent = sent;
            eventBean.isAd = isAd;
            eventBean.eventType = eventType;
            return eventBean;
        }

    }

}
