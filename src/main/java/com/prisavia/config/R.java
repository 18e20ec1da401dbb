package com.prisavia.config;

public final class R {

    @SuppressWarnings("all")
    private R() {
    }
}
