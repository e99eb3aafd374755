package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** POJO holding the anticipated shape of a recent orders success response. */
@JsonClass(generateAdapter = true)
data class RecentOrdersSuccessResponse(
    @Json(name = "Data")
    var data: OrdersData
)
