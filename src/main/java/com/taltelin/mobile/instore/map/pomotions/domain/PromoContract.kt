package com.taltelin.mobile.instore.map.pomotions.domain

import com.squareup.moshi.JsonClass

/**
 * Models one promotion as received, with display fields and the UPC strings of its products.
 */
@JsonClass(generateAdapter = true)
data class PromoContract(
    val name: String,
    val billboardImageUrl: String,
    val pinImageUrl: String,
    val upcs: List<String>,
)
