package com.taltelin.mobile.savings.streak.api.model

import com.google.gson.annotations.SerializedName

/**
 * Savings total by week.
 */
data class SavingsTotalByWeek(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: Double
)
