/*
 * Suspends while looking up the modalities offered for a zip code through getModalityOptionsByZip.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.modality.domain.Modality

internal suspend fun PickupQuotesViewModel.fetchModalityOptions(zip: String): List<Modality> =
    getModalityOptionsByZip(zip)
