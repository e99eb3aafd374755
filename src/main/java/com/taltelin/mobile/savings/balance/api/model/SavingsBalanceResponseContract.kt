package com.taltelin.mobile.savings.balance.api.model

import com.google.gson.annotations.SerializedName

/**
 * API response wrapper
 */
data class SavingsBalanceResponseContract(
    @SerializedName("data") val data: SavingsBalanceDataContract?
)
