/*
 * Top-level response wrapper in which the JSON key data maps to promotionData.
 */
package com.taltelin.mobile.instore.map.pomotions.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InStoreMapPromotionsContracts(
    @Json(name = "data") val promotionData: DataContract
)
