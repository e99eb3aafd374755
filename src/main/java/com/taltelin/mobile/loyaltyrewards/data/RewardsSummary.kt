package com.taltelin.mobile.loyaltyrewards.data

/**
 * Data class represents an individual Loyalty Rewards Summary which contains a date text, balance
 * text and expiry date text.
 *
 * @param dateText - Rewards activity month text.
 * @param currentBalanceText - Rewards activity current balance text.
 * @param expiryDateText - Rewards activity expiry date text.
 */

data class RewardsSummary(
    val dateText: String,
    val currentBalanceText: String?,
    val expiryDateText: String
)
