package com.prisavia.central;

public final class R {
    private R() {
    }
}
