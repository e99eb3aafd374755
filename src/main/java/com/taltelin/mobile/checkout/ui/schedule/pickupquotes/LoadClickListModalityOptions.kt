/*
 * Fetches modality options for the checkout's destination location, returning an empty list
 * without any lookup when no destination is set.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.modality.domain.Modality

internal suspend fun loadClickListModalityOptions(
    viewModel: PickupQuotesViewModel
): List<Modality> {
    val destinationLocation = viewModel.clickListCheckout.destinationLocation
    return if (destinationLocation == null) {
        listOf()
    } else {
        viewModel.getModalityOptionsByLatLng(destinationLocation)
    }
}
