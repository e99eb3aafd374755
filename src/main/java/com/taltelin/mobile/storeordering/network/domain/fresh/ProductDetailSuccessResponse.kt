package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper for product detail API response
 */
@JsonClass(generateAdapter = true)
data class ProductDetailSuccessResponse(
  @Json(name = "Data")
  var productResponse: ProductResponse
)
