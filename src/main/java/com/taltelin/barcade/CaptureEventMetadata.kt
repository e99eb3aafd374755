package com.taltelin.barcade

/**
 * Additional metadata for a [CaptureEvent].
 */
data class CaptureEventMetadata(
    /**
     * Timestamp (in MS) that the [CaptureEvent] occurred
     */
    val time: Long = System.currentTimeMillis(),
)
