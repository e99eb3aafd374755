/*
 * Reports its message, a space, then the cause, which prints as null when absent.
 */
package com.taltelin.bedrock.telemetry.facets

/**
 * An irrecoverable application Failure.
 */
data class Catastrophe(
    val message: String,
    val cause: Throwable? = null
) : Reports<String> {
    override val value: String
        get() = "$message $cause"
}
