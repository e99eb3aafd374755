package com.taltelin.mobile.home.promotions.network.domain

/**
 * Data model for columns contained in json.
 */
data class Columns(
    val mobile: Long,
    val desktop: Long,
)
