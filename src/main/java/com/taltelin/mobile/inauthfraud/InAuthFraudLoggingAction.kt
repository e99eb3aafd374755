package com.taltelin.mobile.inauthfraud

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltelin.mobile.util.fraudcheck.InAuthFraudLogging
import javax.inject.Inject

/**
 * Reports the exceptions of the InAuth fraud check to Crashlytics as non-fatal reports.
 */
class InAuthFraudLoggingAction @Inject constructor() : InAuthFraudLogging.InAuthLoggingAction {
    override fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
