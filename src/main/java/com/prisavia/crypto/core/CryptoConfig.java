package com.prisavia.crypto.core;

/**
 * Crypto Config.
 */
public interface CryptoConfig {

    /**
     * If application encryption is enabled.
     *
     * @return true if enabled
     */
    boolean isEnabled();

    /**
     * Get App Key.
     *
     * @return app key.
     */
    String getAppKey();

    /**
     * Get version.
     *
     * @return version.
     */
    String getVersion();

}
