package com.taltelin.mobile.checkout.ui.itemfallout

import com.taltelin.mobile.cart.domain.CartItem

/**
 * A cart item the checkout could not fulfil, with whether the unavailable entity allows a
 * substitute and the UPC it was matched by.
 */
public data class UnresolvedItemWrapper(
    val isSubstitutable: Boolean,
    val cartItem: CartItem,
    val upc: String
)
