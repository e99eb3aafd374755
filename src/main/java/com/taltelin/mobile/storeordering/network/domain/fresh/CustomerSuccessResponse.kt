package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * `CustomerSuccessResponse` model wrapping the returned customer
 */
@JsonClass(generateAdapter = true)
data class CustomerSuccessResponse(@Json(name ="Data") var customer: CustomerResponse)
