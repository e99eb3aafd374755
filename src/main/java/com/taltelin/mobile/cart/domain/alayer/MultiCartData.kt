/*
 * Wraps the list of carts carried inside a multi-cart response.
 */
package com.taltelin.mobile.cart.domain.alayer

data class MultiCartData(val carts: List<Cart>)
