package com.prisavia.auth.utils;

import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.network.PrisaviaNetworkClient;
import com.prisavia.network.converter.gson.GsonConverterFactory;
import com.prisavia.network.interceptor.crypto.PrisaviaCryptoInterceptor;

public class NetworkHolder {
    /**
     * Built once when this class first loads, reading PrisaviaCentralParams at that moment. Those
     * getters throw IllegalStateException before init, so first use must
     * come after PrisaviaCentral.init.
     */
    private static final PrisaviaNetworkClient INSTANCE = new PrisaviaNetworkClient.Builder()
            .debug(PrisaviaCentralParams.isDebug(), "PrisaviaAuth")
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson()))
            .executorService(PrisaviaCentralParams.getExecutorService())
            .addInterceptor(
                    new PrisaviaCryptoInterceptor.Builder()
                            .setEnable(PrisaviaCentralParams.enableCrypto())
                            .appKey(PrisaviaCentralParams.getAppKey())
                            .setCryptoVersion(PrisaviaCryptoInterceptor.Version.V1)
                            .build()
            )
            .build();

    public static PrisaviaNetworkClient networkClient() {
        return INSTANCE;
    }
}
