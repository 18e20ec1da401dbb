package com.prisavia.central.param;

public final class R {
    private R() {
    }
}
