package com.taltelin.mobile.util.espresso

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * Wrapper for Espresso test idling calls.
 */
public object EspressoCountingIdlingResource {

    /**
     * Checks that you are indeed running a test.
     *
     * Idling calls are only forwarded while Espresso is on the classpath.
     */
    private val isRunningTest: Boolean by lazy {
        try {
            // Loading by name keeps production builds free of any compile-time dependency on
            // Espresso.
            Class.forName("androidx.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * The timestamp suffix gives each process its own resource name.
     */
    private val RESOURCE = "GLOBAL" + System.currentTimeMillis()

    public val countingIdlingResource: CountingIdlingResource =
        CountingIdlingResource(RESOURCE)

    public fun increment() {
        if (isRunningTest) {
            countingIdlingResource.increment()
        }
    }

    public fun decrement() {
        // Skipping decrement when already idle keeps an unmatched call from throwing on a negative
        // count.
        if (isRunningTest && !countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }
}
