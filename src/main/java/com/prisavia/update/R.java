package com.prisavia.update;

public final class R {
    private R() {
    }
}
