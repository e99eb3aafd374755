package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Response describing a store*/
@JsonClass(generateAdapter = true)
data class StoreSuccessResponse(
    @field:Json(name = "Data")
    var store: StoreResponse
)
