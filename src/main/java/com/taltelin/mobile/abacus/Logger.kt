package com.taltelin.mobile.abacus

/**
 * Interface to implement if a different logging capability is needed.
 */
interface Logger {
    /**
     * Called when there is a debug level log message
     */
    fun debug(
        message: String,
        metadata: Map<String, String> = mapOf()
    )

    /**
     * Called when there is an error level log message
     */
    fun error(
        tr: Throwable,
        metadata: Map<String, String> = mapOf()
    )

    /**
     * Called when there is a warning level log message
     */
    fun warning(
        message: String,
        metadata: Map<String, String> = mapOf()
    )
}
