package com.taltelin.mobile.ui.util;

/**
 * General utilities for Android development.
 */
@SuppressWarnings("PMD.AccessorClassGeneration")
public class AndroidUtil {

    /**
     * Default duration for vibration alerts.
     */
    public static final long DEFAULT_VIBRATION_DURATION = 500L;

}
