package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** POJO holding the anticipated shape of a search success response. */
@JsonClass(generateAdapter = true)
data class SearchSuccessResponse(
    @Json(name = "Data")
    var searchResponse: SearchResponse
)
