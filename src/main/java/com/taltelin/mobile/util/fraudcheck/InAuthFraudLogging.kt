/*
 * Passes each throwable unchanged to the injected InAuthLoggingAction, adding no filtering or
 * formatting.
 */
package com.taltelin.mobile.util.fraudcheck

import javax.inject.Inject

/**
 * Forwards InAuth exceptions to the injected logging action.
 */
public class InAuthFraudLogging @Inject constructor(
    private val inAuthLoggingAction: InAuthLoggingAction
) {

    /**
     * Declared as a fun interface, so a lambda can implement it.
     */
    public fun interface InAuthLoggingAction {
        public fun logException(throwable: Throwable)
    }

    public fun logException(throwable: Throwable) {
        inAuthLoggingAction.logException(throwable)
    }
}
