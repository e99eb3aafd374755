package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A data class that represents an error response from the server
 */
@JsonClass(generateAdapter = true)
data class ApiErrorResponse(
    @Json(name = "Code")
    var apiCode: String,
    @Json(name = "Name")
    var name: String,
    @Json(name = "Message")
    var message: String,
    var httpCode: Int = 0
)
