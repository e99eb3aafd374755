package com.taltelin.mobile.home.promotions.network.domain

/**
 * Data model holding the images inside an imageSet that is compatible with
 * serialization and deserialization from json objects.
 */
data class ImageSetData(
    val images: List<Image>,
)
