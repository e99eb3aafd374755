package com.taltelin.mobile.cart.domain.alayer

/**
 * Wrapper for a single-cart response.
 * @property data: The single cart data
 */
data class CartAtlasResponse(
    val data: SingleCartData
)
