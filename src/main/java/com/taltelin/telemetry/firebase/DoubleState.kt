package com.taltelin.telemetry.firebase

/**
 * A double value.
 */
internal class DoubleState(
    key: String,
    val value: Double
) : CrashlyticsKey(key)
