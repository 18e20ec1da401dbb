/*
 * Mutable update description filled in by AppUpdateClient.checkUpdate and handed to callers as
 * UpdateInfo. Its url and md5 fields have no getters and are read only within this package, and
 * requestUpdate accepts only this type since only it carries them. toString leaves out url and
 * md5.
 */
package com.prisavia.update.core;

import com.prisavia.update.UpdateInfo;

/**
 * <pre>
 *     desc: 应用更新信息实现
 *     <p>
 * </pre>
 */
class UpdateInfoImpl implements UpdateInfo {
    String desc;
    String extra;
    boolean force;
    String title;
    String version;
    boolean updateAvailable;
    /**
     * url and md5 stay null unless the config was judged an available update; requestUpdate
     * rejects empty values.
     */
    String url;
    String md5;

    public UpdateInfoImpl() {
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean isForce() {
        return force;
    }

    @Override
    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    @Override
    public String toString() {
        return new StringBuilder("UpdateInfo{updateAvailable=")
                .append(updateAvailable)
                .append(", force=")
                .append(force)
                .append(", version='")
                .append(version)
                .append("', title='")
                .append(title)
                .append("', desc='")
                .append(desc)
                .append("', extra='").append(extra).append("'}").toString();
    }
}
