package com.taltelin.mobile.krogerpay.fuelpay.viewmodel

/**
 * Gets the reward points
 */
internal suspend fun FuelPaySelectionViewModel.rewardPoints() =
    getRewardsPoint()
