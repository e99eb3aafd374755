package com.taltelin.mobile.home.promotions.network.domain

/**
 * Data model for individual images within an imageSetData that is compatible with serialization and
 * deserialization from json objects.
 */
data class Image(
    val width: Long,
    val height: Long,
    val name: String,
    val target: String,
    val ext: String,
    val url: String,
    val thumbnail: String
)
