/*
 * Implements the logging delegate by passing each given exception to Firebase Crashlytics as a
 * non-fatal report.
 */
package com.taltelin.mobile.onboarding.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import javax.inject.Inject

class CrashlyticsLogger @Inject constructor() : CrashlyticsLoggerDelegate {
    override fun log(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
