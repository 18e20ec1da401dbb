/*
 * Collects parameter values and adjustment hooks, then hands PrisaviaCentralParams a view over
 * them through init. The view reads this object's fields live rather than taking a snapshot, so
 * setters called after init still change what the store returns. appId, centralServer, channel and
 * tgPlatform pass through every hook in the order the hooks were added, and each hook receives the
 * previous hook's result. appKey, debug, enableCrypto, executorService and context come back
 * unchanged.
 */
package com.prisavia.central;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class PrisaviaCentralParamsConfig {

    /**
     * Returned by the view's getContext; PrisaviaCentralParams.getContext does not read it.
     */
    private final Context context;

    private int appId;
    private String channel;
    private String appKey;
    private String centralServer;
    private boolean debug;
    private int tgPlatform;
    private ExecutorService executorService;
    /**
     * Left unset, this stays false, unlike PrisaviaCentralConfig.Builder, which starts at true.
     */
    private boolean enableCrypto;

    /**
     * Hooks run in the order they were added, so a later hook sees an earlier hook's result and
     * can override it.
     */
    private final List<IPrisaviaCentralParamsHook> hooks = new ArrayList<>(2);

    public PrisaviaCentralParamsConfig(Context context) {
        this.context = context;
    }

    /**
     * Null hooks and hooks already present by equals are ignored, so adding the same hook twice
     * applies it only once.
     */
    public PrisaviaCentralParamsConfig addHook(IPrisaviaCentralParamsHook hook) {
        if (hook != null && !hooks.contains(hook)) {
            hooks.add(hook);
        }
        return this;
    }

    public PrisaviaCentralParamsConfig appId(int appId) {
        this.appId = appId;
        return this;
    }

    public PrisaviaCentralParamsConfig appKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public PrisaviaCentralParamsConfig centralServer(String centralServer) {
        this.centralServer = centralServer;
        return this;
    }

    public PrisaviaCentralParamsConfig channel(String channel) {
        this.channel = channel;
        return this;
    }

    public PrisaviaCentralParamsConfig debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public PrisaviaCentralParamsConfig enableCrypto(boolean enableCrypto) {
        this.enableCrypto = enableCrypto;
        return this;
    }

    public PrisaviaCentralParamsConfig executorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    /**
     * Has no effect if PrisaviaCentralParams is already initialised; the first config wins.
     */
    public void init() {
        PrisaviaCentralParams.init(new IPrisaviaCentralParams() {
            @Override
            public boolean enableCrypto() {
                return enableCrypto;
            }

            @Override
            public int getAppId() {
                int appId = PrisaviaCentralParamsConfig.this.appId;
                // Example: a hook returning appId + 1 followed by one returning appId * 2 turns 5
                // into 12.
                for (IPrisaviaCentralParamsHook hook : hooks) {
                    appId = hook.getAppId(appId);
                }
                return appId;
            }

            @Override
            public String getAppKey() {
                return appKey;
            }

            @Override
            public String getCentralServer() {
                String uri = centralServer;
                for (IPrisaviaCentralParamsHook hook : hooks) {
                    uri = hook.getCentralServer(uri);
                }
                return uri;
            }

            @Override
            public String getChannel() {
                // Recomputed on every call, so hooks that read changing state, such as
                // PrisaviaCentral's channel hooks, can give a different channel each time.
                String channel = PrisaviaCentralParamsConfig.this.channel;
                for (IPrisaviaCentralParamsHook hook : hooks) {
                    channel = hook.getChannel(channel);
                }
                return channel;
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public ExecutorService getExecutorService() {
                return executorService;
            }

            @Override
            public int getTgPlatform() {
                // With no hooks, or only hooks using the interface default, the configured value
                // is returned as is.
                int tgPlatform = PrisaviaCentralParamsConfig.this.tgPlatform;
                for (IPrisaviaCentralParamsHook hook : hooks) {
                    tgPlatform = hook.getTgPlatform(tgPlatform);
                }
                return tgPlatform;
            }

            @Override
            public boolean isDebug() {
                return debug;
            }
        });
    }

    public PrisaviaCentralParamsConfig tgPlatform(int tgPlatform) {
        this.tgPlatform = tgPlatform;
        return this;
    }
}
