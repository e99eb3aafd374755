package com.taltelin.mobile.krogerpay.fuelpay.viewmodel

/**
 * Gets the loyalty response from the fuel pay service.
 */
internal suspend fun FuelPaySelectionViewModel.rewardsResponse() = getLoyaltyFromService()
