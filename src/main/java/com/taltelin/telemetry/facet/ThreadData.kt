package com.taltelin.telemetry.facet

/**
 * Capture thread data and encode it to a string.
 */
class ThreadData(
    val threadName: String,
    val currentStackTrace: Array<StackTraceElement>,
): Facet {

    fun stackTraceToString(): String {
        // Each frame goes on its own line; an empty trace gives an empty string.
        return currentStackTrace.joinToString("\n")
    }
}
