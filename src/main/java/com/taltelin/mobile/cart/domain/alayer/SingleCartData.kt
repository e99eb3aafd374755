package com.taltelin.mobile.cart.domain.alayer

/**
 * Given a partial response, the data array may have an optional error field.
 */
data class SingleCartData(val carts: Cart, val errors: List<PartialContentError>? = null)
