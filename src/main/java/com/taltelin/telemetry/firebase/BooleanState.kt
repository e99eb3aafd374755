package com.taltelin.telemetry.firebase

/**
 * A boolean value.
 */
internal class BooleanState(
    key: String,
    val value: Boolean
) : CrashlyticsKey(key)
