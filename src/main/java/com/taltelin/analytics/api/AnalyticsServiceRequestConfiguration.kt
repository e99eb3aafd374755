package com.taltelin.analytics.api

import androidx.work.Data
import com.taltelin.analytics.AnalyticsDefaults
import com.taltelin.analytics.AnalyticsQualifier
import com.taltelin.analytics.Environment

/**
 * Configuration for an analytics service request.
 *
 * Provides helpers to convert to or from WorkManager [Data].
 *
 * @property environment The server environment to use for service resources.
 * @property userAgent A custom user agent for HTTP requests.
 * @property qualifier The analytics qualifier.
 * @property prettyPrint Whether to pretty print analytics JSON objects in requests.
 * @property maxBatchAgeMillis The maximum age of a batch in milliseconds, or null for none.
 * @property minBatchSize The minimum number of enqueued analytics objects required to create a
 *   single (possibly batched) request.
 * @property maxBatchSize The maximum number of queued analytics objects to include in a single
 *   request.
 * @property maxRetryCount The maximum number of retries of this request.
 * @property infoParameters Whether to include the scenario name parameter.
 * @property includeErrorData Whether to include error data.
 * @constructor Creates an `AnalyticsServiceRequestConfiguration`.
 */
data class AnalyticsServiceRequestConfiguration(
    val environment: Environment = Environment.Production,
    val userAgent: String = "analytics-api/3.1.0/Android",
    val qualifier: AnalyticsQualifier = AnalyticsDefaults.qualifier,
    val prettyPrint: Boolean = false,
    val maxBatchAgeMillis: Long? = AnalyticsDefaults.maxBatchAgeMillis,
    val minBatchSize: Int = AnalyticsDefaults.minBatchSize,
    val maxBatchSize: Int = AnalyticsDefaults.maxBatchSize,
    val maxRetryCount: Int = AnalyticsDefaults.maxRetryCount,
    val infoParameters: Boolean = false,
    val includeErrorData: Boolean = true
) {
    /** Helpers to convert to or from WorkManager [Data]. */
    companion object {
        /**
         * These strings are the persisted WorkManager keys shared by from and getDataBuilder.
         * Changing one breaks decoding of Data written with the old key, and the field silently
         * takes its default.
         */
        private const val ENVIRONMENT = "environment"
        private const val USER_AGENT = "userAgent"
        private const val QUALIFIER = "qualifier"
        private const val PRETTY_PRINT = "prettyPrint"
        /**
         * Round-trip rule: a null maxBatchAgeMillis is written as -1 and read back as null. That
         * makes -1 itself unusable as a real age, since it would decode to null.
         */
        private const val MAX_BATCH_AGE_MILLIS = "maxBatchAgeMillis"
        private const val MIN_BATCH_SIZE = "minBatchSize"
        private const val MAX_BATCH_SIZE = "maxBatchSize"
        private const val MAX_RETRY_COUNT = "maxRetryCount"
        /**
         * The key is "scenarioNameParameter" but it carries infoParameters. Renaming this string
         * orphans values already stored under the old key, which would then read as false.
         */
        private const val SCENARIO_NAME_PARAMETER = "scenarioNameParameter"
        private const val INCLUDE_ERROR_DATA = "includeErrorData"

        /** Creates an [AnalyticsServiceRequestConfiguration] from the given [data]. */
        fun from(data: Data): AnalyticsServiceRequestConfiguration {
            // Each field falls back to the constructor's own default when its key is absent, so
            // Data written before a key existed still decodes. An environment or qualifier name
            // that matches no enum constant makes valueOf throw rather than fall back.
            return AnalyticsServiceRequestConfiguration(
                environment = data.getString(ENVIRONMENT)?.let { Environment.valueOf(it) }
                    ?: AnalyticsDefaults.environment,
                userAgent = data.getString(USER_AGENT) ?: "analytics-api/3.1.0/Android",
                qualifier = data.getString(QUALIFIER)?.let { AnalyticsQualifier.valueOf(it) }
                    ?: AnalyticsDefaults.qualifier,
                prettyPrint = data.getBoolean(PRETTY_PRINT, false),
                // -1 is stored in place of a null maximum batch age
                maxBatchAgeMillis = data.getLong(MAX_BATCH_AGE_MILLIS, AnalyticsDefaults.maxBatchAgeMillis).takeIf { it != -1L },
                minBatchSize = data.getInt(MIN_BATCH_SIZE, AnalyticsDefaults.minBatchSize),
                maxBatchSize = data.getInt(MAX_BATCH_SIZE, AnalyticsDefaults.maxBatchSize),
                maxRetryCount = data.getInt(MAX_RETRY_COUNT, AnalyticsDefaults.maxRetryCount),
                infoParameters = data.getBoolean(SCENARIO_NAME_PARAMETER, false),
                includeErrorData = data.getBoolean(INCLUDE_ERROR_DATA, true)
            )
        }
    }

    /** Generates a `Data.Builder` containing all fields needed to create an [AnalyticsServiceRequestConfiguration]. */
    val dataBuilder: Data.Builder get() = Data.Builder()
        .putString(ENVIRONMENT, environment.name)
        .putString(USER_AGENT, userAgent)
        .putString(QUALIFIER, qualifier.name)
        .putBoolean(PRETTY_PRINT, prettyPrint)
        .putLong(MAX_BATCH_AGE_MILLIS, maxBatchAgeMillis ?: -1)
        .putInt(MIN_BATCH_SIZE, minBatchSize)
        .putInt(MAX_BATCH_SIZE, maxBatchSize)
        .putInt(MAX_RETRY_COUNT, maxRetryCount)
        .putBoolean(SCENARIO_NAME_PARAMETER, infoParameters)
        .putBoolean(INCLUDE_ERROR_DATA, includeErrorData)
}
