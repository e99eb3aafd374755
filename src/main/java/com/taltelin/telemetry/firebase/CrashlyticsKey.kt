/*
 * A sealed base for Crashlytics key-value facets. The companion's build overloads pick the typed
 * subclass from the value's static type, so callers never name the internal classes.
 */
package com.taltelin.telemetry.firebase

import com.taltelin.telemetry.facet.Facet

/**
 * Key-value pair stored as an Crashlytics state and provided to the user when generating crash
 * reports.
 */
sealed class CrashlyticsKey(val key: String) : Facet {

    companion object {
        /**
         * Overloads are chosen at compile time: build("k", 1) gives IntState, while build("k", 1L)
         * gives LongState.
         */
        fun build(key: String, value: String): CrashlyticsKey {
            return StringState(key, value)
        }

        fun build(key: String, value: Boolean): CrashlyticsKey {
            return BooleanState(key, value)
        }

        fun build(key: String, value: Int): CrashlyticsKey {
            return IntState(key, value)
        }

        fun build(key: String, value: Long): CrashlyticsKey {
            return LongState(key, value)
        }

        fun build(key: String, value: Float): CrashlyticsKey {
            return FloatState(key, value)
        }

        fun build(key: String, value: Double): CrashlyticsKey {
            return DoubleState(key, value)
        }
    }
}
