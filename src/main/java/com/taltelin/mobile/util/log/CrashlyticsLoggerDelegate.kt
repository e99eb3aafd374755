package com.taltelin.mobile.util.log

/**
 * Defines a small API for logging exceptions with Crashlytics.
 */
interface CrashlyticsLoggerDelegate {

    /**
     * Allows for the logging of an exception with Crashlytics.
     *
     * @param exception - a type of [Exception] to log.
     */
    fun log(exception: Exception)
}
