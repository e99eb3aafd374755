package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * `CustomerResponse` model for `CustomerSuccessResponse`
 */
@JsonClass(generateAdapter = true)
data class CustomerResponse(@Json(name = "GUID") var id: String? = null)
