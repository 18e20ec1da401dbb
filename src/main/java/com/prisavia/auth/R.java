package com.prisavia.auth;

public final class R {
    private R() {
    }
}
