package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data object that is used to parse unsuccessful response
 *
 */
@JsonClass(generateAdapter = true)
data class FailureResponse(

    @Json(name = "Error") var apiErrorResponse: ApiErrorResponse
)
