package com.taltelin.telemetry.firebase

/**
 * [FirebaseCrashlytics][com.taltelin.telemetry.firebase.FirebaseCrashlytics] can be tricky to
 * properly initialize and so wrapping it in our own interface (just for Crashlytics) gives us the
 * ability to write tests that don't rely on running in the Android ecosystem.
 */
interface CrashlyticsWrapper {
    /**
     * One setCustomKey overload per value type lets each CrashlyticsKey subclass map directly
     * without casting.
     */
    fun log(message: String)
    fun recordException(e: Throwable)
    fun setCustomKey(key: String, value: String)
    fun setCustomKey(key: String, value: Boolean)
    fun setCustomKey(key: String, value: Int)
    fun setCustomKey(key: String, value: Long)
    fun setCustomKey(key: String, value: Float)
    fun setCustomKey(key: String, value: Double)
}
