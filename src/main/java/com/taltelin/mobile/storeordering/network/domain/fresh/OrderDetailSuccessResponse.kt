/*
 * Holds the order that an order detail response carries under the JSON key "Data".
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailSuccessResponse(
    @Json(name = "Data")
    var order: OrderResponse
)
