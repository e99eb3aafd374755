package com.taltelin.mobile.context;

/**
 * Marker class for a default R file.
 */
public final class R {

    private R() {
        // Do not instantiate.
    }

}
