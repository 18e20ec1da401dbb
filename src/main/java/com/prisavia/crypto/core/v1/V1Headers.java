/*
 * Header names for the v1 scheme, decoded once at class load from hex through
 * StringProguard.decode.
 */
package com.prisavia.crypto.core.v1;

import com.prisavia.crypto.StringProguard;

/**
 * V1 HEADERS.
 */
public class V1Headers {

    public static final String HEADER_VERSION = StringProguard.decode("ba929292");
    public static final String HEADER_TIMESTAMP = StringProguard.decode("ab8c8c8c");
    public static final String HEADER_APP_KEY = StringProguard.decode("be8f8fb49a86");

}
