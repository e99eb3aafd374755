/*
 * Looks up modality options for the given location by delegating to the view model.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.alayer.address.Location

internal suspend fun loadLocationModalityOptions(
    viewModel: PickupQuotesViewModel,
    location: Location
) = viewModel.getModalityOptionsByLatLng(location)
