/*
 * Holds an app update description that Gson reads from the JSON keys version, md5, url, title,
 * desc, extra and force. Fields are only read through getters; keys missing from the JSON leave
 * the strings null and force false.
 */
package com.prisavia.update.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 应用更新配置
 */
public class AppUpdateConfig {

    @SerializedName("version")
    private String version;
    @SerializedName("md5")
    private String md5;
    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("extra")
    private String extra;
    @SerializedName("force")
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
