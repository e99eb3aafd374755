package com.taltelin.telemetry.firebase

/**
 * A long value.
 */
internal class LongState(
    key: String,
    val value: Long
) : CrashlyticsKey(key)
