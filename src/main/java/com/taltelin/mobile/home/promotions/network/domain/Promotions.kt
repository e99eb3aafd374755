package com.taltelin.mobile.home.promotions.network.domain

/**
 * Data model for promotions contained in json.
 */
data class Promotions(
    val content: List<PromotionsContent>? = null,
)
