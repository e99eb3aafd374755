/*
 * A functional interface mapping a string key to a boolean flag, so it can be written as a lambda.
 */
package com.taltelin.telemetry.android.relay

internal fun interface Toggles {
    fun get(key: String): Boolean
}
