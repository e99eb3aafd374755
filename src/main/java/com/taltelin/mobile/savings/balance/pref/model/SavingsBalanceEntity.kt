package com.taltelin.mobile.savings.balance.pref.model

/**
 * Data Class representing a `Cash Back Balance Item`.
 */
internal data class SavingsBalanceEntity(
    val currency: String,
    val total: Double
)
