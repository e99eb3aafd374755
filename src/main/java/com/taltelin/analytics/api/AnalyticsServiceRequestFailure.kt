package com.taltelin.analytics.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A message produced when a service request fails.
 *
 * @property timestamp When the issue occurred.
 * @property type The type of data provided in the [data] field.
 * @property wasBatchRequest Whether the request from which this failure was generated was a batched
 *   request or not.
 * @property data The available data associated with the request failure.
 * @constructor Creates an [AnalyticsServiceRequestFailure].
 */
@Serializable
data class AnalyticsServiceRequestFailure(
    val timestamp: String,
    val type: String,
    val wasBatchRequest: Boolean,
    val data: JsonObject?,
)
