/*
 * Holds one rewards program's summary as immutable values; every property defaults to an empty
 * string or zero, so an instance can be built with only some fields supplied.
 */
package com.taltelin.mobile.rewards.domain

/**
 * As a data class, its equals, hashCode, toString and copy all cover the seventeen properties
 * below.
 */
data class RewardsProgramSummary(
    val programName: String = "",
    val endRedeemDate: String = "",
    val categoryDescription: String = "",
    val programNumber: Int = 0,
    val endEarnDate: String = "",
    val startEarnDate: String = "",
    val programDescription: String = "",
    val iconUrl: String = "",
    val unitsDescription: String = "",
    val dealRequiredQuantity: Int = 0,
    val pointsBalanceString: String = "",
    val pointsAdded: Int = 0,
    val pointsDeducted: Int = 0,
    val pointsBalance: Int = 0,
    val reportTemplateType: String = "",
    val loyaltyCardNumber: String = "",
    val divisionNumber: String = ""
)
