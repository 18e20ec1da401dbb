package com.prisavia.crypto.core;

public final class R {

    private R() {
    }

}
