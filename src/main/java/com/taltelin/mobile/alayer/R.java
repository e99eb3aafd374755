package com.taltelin.mobile.alayer;

public final class R {

    private R() {
    }
}
