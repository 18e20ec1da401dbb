package com.prisavia.compliance;

public final class R {

    private R() {
    }

}
