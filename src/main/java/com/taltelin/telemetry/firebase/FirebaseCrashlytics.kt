package com.taltelin.telemetry.firebase

/**
 * [FirebaseCrashlytics][com.taltelin.telemetry.firebase.FirebaseCrashlytics] can be tricky to
 * properly initialize and so wrapping it in our own interface (just for Crashlytics) gives us the
 * ability to write tests that don't rely on running in the Android ecosystem.
 */
internal interface FirebaseCrashlytics {

    /**
     * Like `logInfo("my log message")`.
     */
    fun log(message: String)

    /**
     * Record an exception.
     * - If the app crashes this exception will show up in the crash report.
     */
    fun recordException(e: Throwable)

    /**
     * Store a key value pair that will be shown in the Crashlytics ui.
     */
    fun setCustomKey(key: String, value: Any)
}
