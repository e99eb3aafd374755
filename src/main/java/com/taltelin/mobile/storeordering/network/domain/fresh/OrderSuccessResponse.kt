/*
 * Wraps the order list that the server returns under the key Data.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderSuccessResponse(
  @Json(name = "Data")
  var orders: List<OrderResponse>,
)
