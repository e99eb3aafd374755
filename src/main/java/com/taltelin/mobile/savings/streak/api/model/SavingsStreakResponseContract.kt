package com.taltelin.mobile.savings.streak.api.model

import com.google.gson.annotations.SerializedName

/**
 * Holding object since there is an additional layer.
 */
data class SavingsStreakResponseContract(
    @SerializedName("data")
    val data: SavingsStreakDataContract?
)
