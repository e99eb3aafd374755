/*
 * Runs a pickup quote request for a zip code. It wraps the zip in an address contract and passes
 * it to getPickupQuotes together with the cart items.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkout.interactors.QuoteAndPromisingServiceManager
import com.taltelin.mobile.checkoutprovider.domain.QuoteAddressContract

internal suspend fun PickupQuotesViewModel.fetchQuotes(
    zip: String,
    cartItems: List<CartItem>
): QuoteAndPromisingServiceManager.QuotesServiceResult =
    getPickupQuotes(
        quoteAddressContract = QuoteAddressContract(postalCode = zip),
        cartItems
    )
