package com.prisavia.central;

/**
 * Every method defaults to pass-through, so a hook overrides only what it changes. Hooks are
 * chained in the order added, and each receives the previous hook's result.
 */
public interface IPrisaviaCentralParamsHook {

    /**
     * 中台参数AppId修改
     *
     * @param appId AppId
     * @return 修改后的AppId
     */
    default int getAppId(int appId) {
        return appId;
    }

    /**
     * 中台参数CentralServer修改
     *
     * @param centralServer CentralServer
     * @return 修改后的CentralServer
     */
    default String getCentralServer(String centralServer) {
        return centralServer;
    }

    /**
     * 中台参数Channel修改
     *
     * @param channel Channel
     * @return 修改后的Channel
     */
    default String getChannel(String channel) {
        return channel;
    }

    /**
     * 中台参数TgPlatform修改
     *
     * @param tgPlatform TgPlatform
     * @return 修改后的TgPlatform
     */
    default int getTgPlatform(int tgPlatform) {
        return tgPlatform;
    }

}
