package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data object that is used to parse successful response of Products Endpoint
 *
 */
@JsonClass(generateAdapter = true)
data class FreshDealsProductSuccessResponse(

    @Json(name = "Data") var productsResponse: List<ProductResponse> = emptyList()
)
