package com.prisavia.network_interceptor_crypto;

public final class R {
    private R() {
    }
}
