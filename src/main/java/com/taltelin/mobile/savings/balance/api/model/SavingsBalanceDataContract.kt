package com.taltelin.mobile.savings.balance.api.model

import com.google.gson.annotations.SerializedName

/**
 * API savings balance data wrapper
 */
data class SavingsBalanceDataContract(
    @SerializedName("balance") val balance: SavingsBalanceContract?
)
