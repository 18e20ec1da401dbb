/*
 * Holds the settings passed to PrisaviaCentral.init and is filled only through the nested Builder,
 * whose build copies each field into a new config. The config has getters only, so a built config
 * is not changed by later Builder calls. Unset values keep Java defaults: zero ids, null strings,
 * strategy and executor, and false debug, while enableCrypto starts true.
 */
package com.prisavia.central;

import com.prisavia.compliance.strategy.IComplianceStrategy;

import java.util.concurrent.ExecutorService;

public class PrisaviaCentralConfig {
    private int appId;
    private String channel;
    private String appKey;
    private String centralServer;
    private boolean debug;
    private int tgPlatform;
    /**
     * Passed unchanged to PrisaviaCompliance.init and not stored in the parameter store.
     */
    private IComplianceStrategy complianceStrategy;
    private ExecutorService executorService;
    private boolean enableCrypto;

    public boolean enableCrypto() {
        return enableCrypto;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCentralServer() {
        return centralServer;
    }

    public String getChannel() {
        return channel;
    }

    public IComplianceStrategy getComplianceStrategy() {
        return complianceStrategy;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public int getTgPlatform() {
        return tgPlatform;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Private, so instances come only from Builder.build.
     */
    private PrisaviaCentralConfig() {

    }

    /**
     * Each setter stores its value and returns the same Builder for chaining. A second call to a
     * setter keeps the last value, and build can be called repeatedly to make independent configs.
     */
    public static class Builder {
        private int appId;
        private int tgPlatform;
        private String channel;
        private String appKey;
        /**
         * Used twice during init: once by compliance and once by the parameter store.
         */
        private String centralServer;
        private boolean debug;
        private IComplianceStrategy complianceStrategy;
        /**
         * Left null, PrisaviaCentral falls back to a new cached thread pool.
         */
        private ExecutorService executorService;
        /**
         * Encryption stays on unless enableCrypto(false) is called, and the value is passed to the
         * parameter store that NetworkHolder reads.
         */
        private boolean enableCrypto = true;

        public Builder appId(int appId) {
            this.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Makes a fresh config on each call; the executor and strategy references are assigned, so
         * built configs share those objects with the Builder.
         */
        public PrisaviaCentralConfig build() {
            PrisaviaCentralConfig config = new PrisaviaCentralConfig();
            config.appId = this.appId;
            config.tgPlatform = this.tgPlatform;
            config.channel = this.channel;
            config.appKey = this.appKey;
            config.centralServer = this.centralServer;
            config.debug = this.debug;
            config.complianceStrategy = this.complianceStrategy;
            config.executorService = this.executorService;
            config.enableCrypto = this.enableCrypto;
            return config;
        }

        public Builder centralServer(String centralServer) {
            this.centralServer = centralServer;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder complianceStrategy(IComplianceStrategy complianceStrategy) {
            this.complianceStrategy = complianceStrategy;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder enableCrypto(boolean enableCrypto) {
            this.enableCrypto = enableCrypto;
            return this;
        }

        public Builder executorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public Builder tgPlatform(int tgPlatform) {
            this.tgPlatform = tgPlatform;
            return this;
        }
    }
}
