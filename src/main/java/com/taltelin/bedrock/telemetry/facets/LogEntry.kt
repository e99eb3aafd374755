package com.taltelin.bedrock.telemetry.facets

import com.taltelin.bedrock.telemetry.relays.LogLevel
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * An entry destined for a log, including its message and an optional associated throwable object.
 */
@Serializable
data class LogEntry(
    val logLevel: LogLevel,
    val message: String,
    @Contextual
    val tr: Throwable? = null
) : Reports.String {
    /**
     * Only the message is reported; level and throwable appear only in toString.
     */
    override val value: String = message
    override fun toString(): String {
        // For example, "[ERROR] boom[java.io.IOException]"; no brackets are added when tr is null.
        return "[${logLevel.name}] ${message}${tr?.let { "[$it]" } ?: ""}"
    }
}
