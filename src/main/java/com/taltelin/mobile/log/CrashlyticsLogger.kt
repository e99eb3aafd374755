/*
 * Records each exception passed to log as a non-fatal report through the shared Firebase
 * Crashlytics instance.
 */
package com.taltelin.mobile.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import javax.inject.Inject

internal class CrashlyticsLogger @Inject constructor() : CrashlyticsLoggerDelegate {

    override fun log(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
