/*
 * Requests pickup quotes for the given cart items at the given location, passing both straight to
 * the view model.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.cart.domain.CartItem

internal suspend fun loadLocationQuotes(
    viewModel: PickupQuotesViewModel,
    cartItems: List<CartItem>,
    location: Location
) = viewModel.getPickupQuotes(
    cartItems = cartItems,
    destinationLocation = location
)
