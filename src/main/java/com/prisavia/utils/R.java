package com.prisavia.utils;

public final class R {

    private R() {

    }

}
