package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * `CustomerSMSOptInSuccessResponse` model holding the SMS opt-in state
 */
@JsonClass(generateAdapter = true)
data class CustomerSMSOptInSuccessResponse(@Json(name ="Data") var isOptIn: Boolean = false)
