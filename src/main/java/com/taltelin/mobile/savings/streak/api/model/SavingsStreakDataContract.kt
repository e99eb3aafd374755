package com.taltelin.mobile.savings.streak.api.model

import com.google.gson.annotations.SerializedName

/**
 * Holding object since there is an additional layer.
 */
data class SavingsStreakDataContract(
    @SerializedName("savingsStreak")
    val savingsStreak: SavingsStreakContract
)
