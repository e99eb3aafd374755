/*
 * Top-level multi-cart response whose data field holds the carts list.
 */
package com.taltelin.mobile.cart.domain.alayer

data class MultiCartResponse(val data: MultiCartData)
