/*
 * Implements the Abacus library's Logger so that Dagger can supply it to the client builder. Debug
 * and warning messages get their metadata map appended on a new line.
 */
package com.taltelin.mobile.krogerabacus

import android.util.Log
import com.taltelin.mobile.abacus.Logger
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import javax.inject.Inject

/**
 * Log the Abacus log statements to Logcat, and errors to Crashlytics
 */
class AbacusLogger @Inject constructor(
    private val crashlyticsLoggerDelegate: CrashlyticsLoggerDelegate
) : Logger {
    override fun debug(message: String, metadata: Map<String, String>) {
        Log.d("ABACUS", "$message${System.lineSeparator()}$metadata")
    }

    override fun warning(message: String, metadata: Map<String, String>) {
        Log.w("ABACUS", "$message${System.lineSeparator()}$metadata")
    }

    override fun error(tr: Throwable, metadata: Map<String, String>) {
        // The throwable is wrapped in a new Exception, so the report gets a fresh stack trace with
        // tr as its cause. The metadata is not sent.
        crashlyticsLoggerDelegate.log(Exception(tr))
    }
}
