package com.taltelin.mobile.home.promotions.view.domain

import com.taltelin.mobile.home.promotions.network.domain.PromotionImage

/**
 * View state for the hero promotions: the promotion images and the off-screen limit.
 */
data class HeroViewState(
    val promotions: List<PromotionImage>?,
    val getOffScreenLimit: Int
)
