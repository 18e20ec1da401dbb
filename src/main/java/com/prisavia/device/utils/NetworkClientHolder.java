/*
 * Holds one network client shared across the process. The client is built when the class is first
 * loaded, with Gson conversion and a V1 crypto interceptor keyed by the app key.
 */
package com.prisavia.device.utils;

import com.prisavia.device.core.PrisaviaDevicesImpl;
import com.prisavia.network.PrisaviaNetworkClient;
import com.prisavia.network.converter.gson.GsonConverterFactory;
import com.prisavia.network.interceptor.crypto.PrisaviaCryptoInterceptor;

public class NetworkClientHolder {

    /**
     * The debug flag and the app key are read once at class initialization, so later changes to
     * either are not picked up by this client.
     */
    private static final PrisaviaNetworkClient networkClient = new PrisaviaNetworkClient.Builder()
            .debug(PrisaviaDevicesImpl.isDebug(), "PrisaviaDevice")
            .addConverterFactory(GsonConverterFactory.create())
            .addInterceptor(
                    new PrisaviaCryptoInterceptor.Builder()
                            .appKey(PrisaviaDevicesImpl.getAppKey())
                            .setCryptoVersion(PrisaviaCryptoInterceptor.Version.V1)
                            .build()
            )
            .build();

    /**
     * 全局唯一的网络实例
     */
    public static PrisaviaNetworkClient networkClient() {
        return networkClient;
    }

}
