package com.taltelin.mobile.savings.streak.api.model

import com.google.gson.annotations.SerializedName

/**
 * Api response for the savings streak.
 */
data class SavingsStreakContract(
    @SerializedName("savingsTotalByWeek")
    val savingsTotalByWeek: List<SavingsTotalByWeek>,
    @SerializedName("savingsStreakComplete")
    val savingsStreakComplete: Boolean
)
