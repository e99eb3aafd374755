package com.taltelin.telemetry.firebase

/**
 * A string value.
 */
internal class StringState(
    key: String,
    val value: String
) : CrashlyticsKey(key)
