package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Success response type for the store list API.
 * @property [stores] list of stores returned from API
 */
@JsonClass(generateAdapter = true)
data class StoreListSuccessResponse(
    @Json(name = "Data")
    var stores: List<StoreListResponse>
)
