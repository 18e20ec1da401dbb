package com.prisavia.oaid;

public final class R {
    private R() {
    }
}
