/*
 * CryptoConfig backed by PrisaviaCentralParams: the app key and enabled flag are read afresh on
 * each call rather than cached, and the version is always v1.
 */
package com.prisavia.crypto.interceptor.prisavia;

import com.prisavia.central.PrisaviaCentralParams;
import com.prisavia.crypto.core.CryptoConfig;
import com.prisavia.crypto.core.v1.V1EncryptionLogic;

public class InternalCryptoConfig implements CryptoConfig {

    @Override
    public String getAppKey() {
        return PrisaviaCentralParams.getAppKey();
    }

    @Override
    public String getVersion() {
        return V1EncryptionLogic.VERSION;
    }

    @Override
    public boolean isEnabled() {
        return PrisaviaCentralParams.enableCrypto();
    }

}
