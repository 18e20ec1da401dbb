package com.prisavia.central;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Package-private; this is the value set that PrisaviaCentralParams serves, built by
 * PrisaviaCentralParamsConfig.init.
 */
interface IPrisaviaCentralParams {

    boolean enableCrypto();

    int getAppId();

    String getAppKey();

    String getCentralServer();

    String getChannel();

    Context getContext();

    ExecutorService getExecutorService();

    int getTgPlatform();

    boolean isDebug();
}
