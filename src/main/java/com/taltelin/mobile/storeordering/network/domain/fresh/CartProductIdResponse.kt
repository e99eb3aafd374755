/*
 * Moshi model that reads a single product id from the JSON key "ProductId".
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartProductIdResponse(
    @Json(name = "ProductId")
    var id: String
)
