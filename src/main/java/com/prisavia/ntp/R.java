package com.prisavia.ntp;

public final class R {
    private R() {
    }
}
