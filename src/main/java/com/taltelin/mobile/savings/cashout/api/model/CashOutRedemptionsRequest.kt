package com.taltelin.mobile.savings.cashout.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request for initiating a cash out request
 * @see [CashOutRedemptionDataContract]
 * @see [CashOutRedemptionContract]
 */
internal data class CashOutRedemptionsRequest(
    @Expose
    @SerializedName("amount")
    val amount: String,
    @Expose
    @SerializedName("accountType")
    val accountType: String,
    @Expose
    @SerializedName("paypalId")
    val paypalId: String?
)
