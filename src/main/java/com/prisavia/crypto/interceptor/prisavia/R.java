package com.prisavia.crypto.interceptor.prisavia;

public final class R {

    private R() {
    }

}
