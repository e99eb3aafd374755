/*
 * Holds promotion content; every field is nullable with a null default, so any can be omitted.
 */
package com.taltelin.mobile.home.promotions.network.domain

data class PromotionsContentData(
    val espotItems: List<EspotItem>? = null,
    val columns: Columns? = null,
    val altText: String? = null,
    val imageSet: ImageSet? = null,
    val alignOverlayText: String? = null
)
