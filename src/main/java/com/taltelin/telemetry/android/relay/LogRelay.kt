package com.taltelin.telemetry.android.relay

import android.util.Log

import com.taltelin.telemetry.facet.Significance
import com.taltelin.telemetry.relay.PrintRelay

/**
 * The message tag and value go straight to logcat at the priority mapped from significance.
 */
private val logPrinter: (PrintRelay.Message) -> Unit = { message: PrintRelay.Message ->
    Log.println(message.significance.toLogPriority(), message.tag, message.value)
}

/**
 * The when is exhaustive over Significance, so adding a constant forces a mapping here.
 */
private fun Significance.toLogPriority(): Int = when (this) {
    Significance.VERBOSE -> Log.VERBOSE
    Significance.DEBUG -> Log.DEBUG
    Significance.INFORMATIONAL -> Log.INFO
    Significance.WARNING -> Log.WARN
    Significance.ERROR -> Log.ERROR
    // Logcat has no priority above ERROR for this use, so INTERNAL_ERROR shares ERROR and the two
    // cannot be told apart in logcat.
    Significance.INTERNAL_ERROR -> Log.ERROR
}

/**
 * Relays the [Event] to Android's [logcat](https://developer.android.com/studio/debug/am-logcat).
 *
 * The [Significance] of the [Event] should simplify filtering.
 *
 * See [PrintRelay.Configuration] for details like logging based on [Significance]
 */
// TODO: Consider making this open
class LogRelay(
    configuration: PrintRelay.Configuration = PrintRelay.Configuration.Default()
) : PrintRelay(configuration, logPrinter)
