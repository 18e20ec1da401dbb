package com.prisavia.update.dto;

import unnamed.x93;

/**
 * 应用更新配置
 */
public class AppUpdateConfig {

    /**
     * Fields are only set from outside this class; the getters return them unchanged.
     */
    @x93("version")
    private String version;
    @x93("md5")
    private String md5;
    @x93("url")
    private String url;
    @x93("title")
    private String title;
    @x93("desc")
    private String desc;
    @x93("extra")
    private String extra;
    /**
     * Primitive, so it reads false when never set; the String fields read null instead.
     */
    @x93("force")
    private boolean force;

    public String getVersion() {
        return version;
    }

    public String getMd5() {
        return md5;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isForce() {
        return force;
    }
}
