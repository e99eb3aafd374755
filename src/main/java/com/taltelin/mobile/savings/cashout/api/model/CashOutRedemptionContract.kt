package com.taltelin.mobile.savings.cashout.api.model

import com.google.gson.annotations.SerializedName

/**
 * Contract for initiating a cash out request
 * @see [CashOutRedemptionDataContract]
 * @see [CashOutRedemptionsRequest]
 */
internal data class CashOutRedemptionContract(
    @SerializedName("data")
    val data: CashOutRedemptionDataContract?
)
