/*
 * Turns the store's coordinates into an address location, then fetches modality options and pickup
 * quotes for it at the same time. Both results go to the enriched-quote handler, tagged as a
 * location search.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.store.model.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.taltelin.mobile.alayer.address.Location as AddressLocation

suspend fun PickupQuotesViewModel.handleLocationQuotes(
    scope: CoroutineScope,
    storeLocation: Location
) {
    val locationAddress = AddressLocation(
        storeLocation.latitude,
        storeLocation.longitude
    )
    val cartItems = getCartItemsFromCartHelper()
    schedulingAnalyticsManager.fireSearchStores(null, true)

    // Both requests start before either is awaited, so they run in parallel within the given
    // scope.
    val modalityOptions = scope.async { loadLocationModalityOptions(this@handleLocationQuotes, locationAddress) }
    val quotes = scope.async { loadLocationQuotes(this@handleLocationQuotes, cartItems, locationAddress) }

    handleEnrichedQuotesAndOptions(
        quotes.await(),
        modalityOptions.await(),
        PickupQuotesViewModel.SearchType.LOCATION
    )
}
