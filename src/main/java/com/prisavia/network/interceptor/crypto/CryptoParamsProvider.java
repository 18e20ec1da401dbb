/*
 * Supplies the app key that crypto handlers combine with a timestamp to derive their keys.
 */
package com.prisavia.network.interceptor.crypto;

public interface CryptoParamsProvider {

    String getAppKey();
}
