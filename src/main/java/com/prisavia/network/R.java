package com.prisavia.network;

/**
 * @noinspection unused
 */
public final class R {

    private R() {
    }
}
