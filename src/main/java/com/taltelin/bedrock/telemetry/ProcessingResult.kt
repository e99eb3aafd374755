/*
 * Marks an outcome as Processed or NotProcessed; the checks are type tests, so subclasses of
 * either class answer true too.
 */
package com.taltelin.bedrock.telemetry

interface ProcessingResult {
    fun isNotProcessed() = this is NotProcessed
    fun isProcessed() = this is Processed

    open class Processed: ProcessingResult {
        override fun toString() = "Processed"
    }

    open class NotProcessed(var exception: Throwable? = null): ProcessingResult {
        override fun toString() = "Not Processed [$exception]"
    }
}
