package com.taltelin.mobile.deeplink;

public final class R {

    private R() {}
}
