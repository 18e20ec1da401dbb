package com.prisavia.crypto.interceptor.standard;

public final class R {
    private R() {
    }
}
