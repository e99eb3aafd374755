package com.taltelin.mobile.util.log

/**
 * Allows logging different types of [Exception]s with Crashlytics.
 */
object NonFatalLogger {

    /**
     * Allows for the logging of an exception with Crashlytics.
     *
     * @param exception - a type of [Exception] to log.
     * @param crashlyticsLoggerDelegate - a type of [CrashlyticsLoggerDelegate].
     */
    fun logNonFatalException(
        exception: Exception,
        crashlyticsLoggerDelegate: CrashlyticsLoggerDelegate
    ) {
        // The delegate is passed per call rather than held, so this object keeps no state and
        // callers choose the logging backend.
        crashlyticsLoggerDelegate.log(exception)
    }
}
