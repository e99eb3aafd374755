/*
 * Holds the last redemption time and place plus a transaction list, each defaulting to empty.
 */
package com.taltelin.mobile.rewards.domain.response

import com.taltelin.mobile.rewards.domain.RewardsProgramTransaction

data class RewardsProgramTransactionsResponse(
    val lastRedeemedDateTime: String = "",
    val lastRedeemedLocation: String = "",
    val transactionDetails: List<RewardsProgramTransaction> = listOf()
)
