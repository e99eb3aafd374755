package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper for outage API response
 */
@JsonClass(generateAdapter = true)
data class OutageSuccessResponse(
  @Json(name = "Data")
  var outages: List<OutageResponse> = emptyList()
)
