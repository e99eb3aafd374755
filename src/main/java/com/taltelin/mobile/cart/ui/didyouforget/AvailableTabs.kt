package com.taltelin.mobile.cart.ui.didyouforget

import com.taltelin.mobile.productrecommendations.util.PastOrdersWrapper
import com.taltelin.mobile.productrecommendations.util.ProductsRecommendationsWrapper

/**
 *
 * DataClass that houses the different product wrappers based on endpoint called.
 *
 */
data class AvailableTabs(
    val pastOrdersTab: PastOrdersWrapper,
    val grabAndGoTab: ProductsRecommendationsWrapper,
    val seasonalTab: ProductsRecommendationsWrapper,
)
