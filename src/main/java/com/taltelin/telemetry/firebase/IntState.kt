package com.taltelin.telemetry.firebase

/**
 * An int value.
 */
internal class IntState(
    key: String,
    val value: Int
) : CrashlyticsKey(key)
