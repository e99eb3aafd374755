package com.taltelin.telemetry.firebase

/**
 * A float value.
 */
internal class FloatState(
    key: String,
    val value: Float
) : CrashlyticsKey(key)
