/*
 * Adapts the CrashlyticsWrapper interface to the injected FirebaseCrashlytics instance by
 * forwarding each call unchanged, so telemetry code can set keys, log messages and record
 * exceptions without referring to Firebase itself.
 */
package com.taltelin.mobile.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltelin.telemetry.firebase.CrashlyticsWrapper

import javax.inject.Inject

/**
 * Implementation for [CrashlyticsWrapper] that wraps [FirebaseCrashlytics]
 */
class RealCrashlytics @Inject constructor(private val crashlytics: FirebaseCrashlytics) : CrashlyticsWrapper {
    /**
     * There is one overload per value type, matching the setCustomKey overloads of
     * FirebaseCrashlytics, so each typed value reaches Crashlytics without conversion.
     */
    override fun setCustomKey(key: String, value: String) = crashlytics.setCustomKey(key, value)
    override fun setCustomKey(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)
    override fun setCustomKey(key: String, value: Int) = crashlytics.setCustomKey(key, value)
    override fun setCustomKey(key: String, value: Long) = crashlytics.setCustomKey(key, value)
    override fun setCustomKey(key: String, value: Float) = crashlytics.setCustomKey(key, value)
    override fun setCustomKey(key: String, value: Double) = crashlytics.setCustomKey(key, value)
    override fun recordException(e: Throwable) = crashlytics.recordException(e)
    override fun log(message: String) = crashlytics.log(message)
}
