package com.prisavia.device;

public final class R {
    private R() {
    }
}
