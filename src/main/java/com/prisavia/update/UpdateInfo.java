package com.prisavia.update;

/**
 * <pre>
 *     desc: 更新信息
 *     <p>
 * </pre>
 */
public interface UpdateInfo {
    /**
     * 更新说明
     *
     * @return 更新内容，可以是 null
     */
    String getDesc();

    /**
     * 带有特定业务信息的字符串
     *
     * @return 字符串，可以是 null
     */
    String getExtra();

    /**
     * 更新标题
     *
     * @return 标题，可以是 null
     */
    String getTitle();

    /**
     * 新版本号
     */
    String getVersion();

    /**
     * 是否为强制更新
     *
     * @return true 表示为强制更新，否则不是
     */
    boolean isForce();

    /**
     * 是否可以更新，符合更新条件（如新版本、可下载等），该方法返回 false 时，其它方法返回值无效，不可使用
     *
     * @return true 表示可更新，否则不可更新
     */
    boolean isUpdateAvailable();
}
