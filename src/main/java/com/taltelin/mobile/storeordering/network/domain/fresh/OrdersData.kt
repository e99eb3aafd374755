/*
 * Holds a page of orders read from "Orders" and "HasMore", with hasMore defaulting to true.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersData(
    @Json(name = "Orders")
    var orders: List<OrderResponse>,
    @Json(name = "HasMore")
    var hasMore: Boolean = true
)
