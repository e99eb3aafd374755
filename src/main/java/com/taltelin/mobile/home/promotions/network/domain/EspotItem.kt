package com.taltelin.mobile.home.promotions.network.domain

/**
 * Data model for ESpot Item Sets contained in json.
 */
data class EspotItem(
    val omnitureTitle: String,
    val altText: String,
    val url: String,
    val imageSet: ImageSet,
    val nativeUrl: String? = null
)
