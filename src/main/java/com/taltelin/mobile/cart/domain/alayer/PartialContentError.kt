package com.taltelin.mobile.cart.domain.alayer

/**
 * This represents an error when the a partial carts response is reported.
 */
data class PartialContentError(val code: String, val reason: String, val dateTime: CartDate)
