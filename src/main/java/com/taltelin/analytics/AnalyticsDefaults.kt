/*
 * Holds the default values for the AnalyticsApi constructor whose parameters all have defaults; it
 * packs them into an AnalyticsServiceRequestConfiguration.
 */
package com.taltelin.analytics

/**
 * Default parameters for general analytics configuration.
 */
object AnalyticsDefaults {
    val environment = Environment.Production
    val qualifier = AnalyticsQualifier.DEFAULT
    const val userAgent = "analytics-api/3.1.0/Android"
    const val prettyPrint = false
    const val queueCalls = true
    const val maxBatchAgeMillis = 10_000L
    const val minBatchSize = 1
    /**
     * With minBatchSize at 1, updateQueue enqueues a batch request only once at least 10 events
     * are queued, because both size checks must pass.
     */
    const val maxBatchSize = 10
    const val maxRetryCount = 25
    const val infoParameters = false
    const val includeErrorData = true
}
