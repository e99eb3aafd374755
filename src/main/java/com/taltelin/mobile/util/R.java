package com.taltelin.mobile.util;

public final class R {

    private R() { }
}
