/*
 * Requests pickup quotes for the cart items at the checkout's destination; with no destination, no
 * request is made and NetworkError is returned.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkout.interactors.QuoteAndPromisingServiceManager

internal suspend fun loadClickListQuotes(
    viewModel: PickupQuotesViewModel,
    cartItems: List<CartItem>
) = viewModel.clickListCheckout.destinationLocation?.let {
    viewModel.getPickupQuotes(
        cartItems = cartItems,
        destinationLocation = it
    )
} ?: QuoteAndPromisingServiceManager.QuotesServiceResult.NetworkError
