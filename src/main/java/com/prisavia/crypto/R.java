package com.prisavia.crypto;

public final class R {

    private R() {
    }

}
