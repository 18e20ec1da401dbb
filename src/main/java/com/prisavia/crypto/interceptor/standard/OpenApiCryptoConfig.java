package com.prisavia.crypto.interceptor.standard;

import com.prisavia.crypto.core.CryptoConfig;

/**
 * Open API crypto configuration class for API requests.
 * <p>
 * This class provides {@link CryptoConfig} instances holding the configuration
 * parameters for API encryption/decryption operations, such as the application key
 * and the encryption toggle state.
 * <p>
 * The class uses the Builder pattern for object construction, allowing for flexible
 * configuration of encryption parameters while maintaining immutability.
 *
 */
public class OpenApiCryptoConfig {

    /**
     * Creates a new builder instance for constructing OpenApiCryptoConfig objects.
     *
     * @return A new Builder instance
     */
    public static Builder builder() {
        // Each call returns an independent builder, with enabled defaulting to true.
        return new Builder();
    }


    /**
     * Creates a default v1 configuration with the specified application key.
     * <p>
     * This is a convenience method that creates a configuration with v1 version
     * and default settings, enabled by default.
     *
     * @param appKey The application key to be used for API authentication
     * @return A CryptoConfig instance with default settings
     */
    public static CryptoConfig v1Default(String appKey) {
        // enabled(true) repeats the builder default. The appKey is stored as given, null included,
        // because nothing on this path validates it.
        return OpenApiCryptoConfig.builder()
                .appKey(appKey)
                .enabled(true)
                .build();
    }

    /**
     * Implementation of the {@link CryptoConfig} interface for Open API encryption settings.
     * <p>
     * This class stores the configuration parameters for API encryption operations
     * and provides access to these values through the interface methods.
     * <p>
     * The class is immutable once created, with final fields initialized in the constructor.
     *
     */
    public static class OpenApiCryptoConfigImpl implements CryptoConfig {

        /**
         * Flag indicating whether encryption is enabled
         */
        private final boolean enabled;


        /**
         * The application key used for API authentication
         */
        private final String appKey;

        /**
         * Constructor that initializes the configuration from a Builder instance.
         *
         * @param builder The Builder instance containing configuration values
         */
        public OpenApiCryptoConfigImpl(OpenApiCryptoConfig.Builder builder) {
            // Values are copied out of the builder, so later changes to the builder do not affect
            // a config that is already built.
            this.enabled = builder.enabled;
            this.appKey = builder.appKey;

        }


        /**
         * Gets the application key used for API authentication.
         *
         * @return The application key
         */
        @Override
        public String getAppKey() {
            return this.appKey;
        }


        /**
         * The version is fixed to v1 and cannot be set through the builder.
         */
        @Override
        public String getVersion() {
            return "v1";
        }


        /**
         * Gets whether encryption is enabled.
         *
         * @return true if encryption is enabled, false otherwise
         */
        @Override
        public boolean isEnabled() {
            return this.enabled;
        }
    }

    /**
     * Builder class for constructing OpenApiCryptoConfig instances.
     * <p>
     * This class follows the Builder pattern to allow for flexible configuration
     * of encryption parameters while maintaining immutability in the resulting object.
     * <p>
     * Default values:
     * <ul>
     *   <li>enabled: true</li>
     * </ul>
     *
     */
    public static class Builder {

        /**
         * Flag indicating whether encryption is enabled
         */
        private boolean enabled = true;


        /**
         * The application key used for API authentication
         */
        private String appKey;


        /**
         * Sets the application key.
         *
         * @param appKey The application key to use for API authentication
         * @return This Builder instance for method chaining
         */
        public OpenApiCryptoConfig.Builder appKey(String appKey) {
            // No null or empty check is made here.
            this.appKey = appKey;
            return this;
        }


        /**
         * Builds a new OpenApiCryptoConfig instance with the configured parameters.
         *
         * @return A new CryptoConfig instance
         */
        public CryptoConfig build() {
            // A builder can be reused; each build takes a snapshot of its current fields.
            return new OpenApiCryptoConfig.OpenApiCryptoConfigImpl(this);
        }


        /**
         * Sets whether encryption is enabled.
         *
         * @param enabled true to enable encryption, false to disable
         * @return This Builder instance for method chaining
         */
        public OpenApiCryptoConfig.Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

    }

}
