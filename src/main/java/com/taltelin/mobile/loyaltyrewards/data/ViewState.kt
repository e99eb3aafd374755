package com.taltelin.mobile.loyaltyrewards.data

/**
 * Sealed class represents view states for the Loyalty Rewards Home Screen.
 */
sealed class ViewState {
    /**
     * Loading State
     */
    object LoadingState : ViewState()

    /**
     * Current and previous months Rewards Summary State.
     *
     * @param primaryMonthRewardsSummary Rewards summary for current month.
     * @param secondaryMonthRewardsSummary Rewards summary for previous month.
     */
    data class RewardsSummaryState(
        val primaryMonthRewardsSummary: RewardsSummary,
        val secondaryMonthRewardsSummary: RewardsSummary
    ) : ViewState()

    /**
     * Error State
     */
    object ErrorState : ViewState()
}
