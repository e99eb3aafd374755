package com.taltelin.mobile.savings.cashout.api.model

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.savings.balance.api.model.SavingsBalanceContract

/**
 * Contract for the data for a cash out redemption request
 * @see [CashOutRedemptionContract]
 * @see [CashOutRedemptionsRequest]
 */
internal data class CashOutRedemptionDataContract(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("redemption")
    val redemptionDetails: SavingsBalanceContract
)
