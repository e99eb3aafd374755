package com.taltelin.mobile.dagger;

public final class R {

    private R() {
    }
}
