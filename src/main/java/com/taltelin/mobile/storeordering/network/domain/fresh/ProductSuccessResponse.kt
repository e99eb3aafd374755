package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** POJO holding the anticipated shape of a product success response. */
@JsonClass(generateAdapter = true)
data class ProductSuccessResponse(
    @Json(name = "Data")
    var categories: List<CategoryResponse>
)
