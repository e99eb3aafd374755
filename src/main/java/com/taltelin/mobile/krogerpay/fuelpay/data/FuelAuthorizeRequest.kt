/*
 * Request body naming the pump and a payment token, with optional amounts that Gson writes under
 * renamed JSON keys.
 */
package com.taltelin.mobile.krogerpay.fuelpay.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The preset amount is in whole dollars and the reward is in cents, as their JSON names state.
 */
@StabilityInferred(parameters = 0)
data class FuelAuthorizeRequest(
    @Expose
    val division: String,
    @Expose
    val store: String,
    @Expose
    val pumpId: String,
    @Expose
    val paymentToken: String,
    @Expose
    @SerializedName("presetAmountDollars")
    val paymentAmount: Int?,
    @Expose
    @SerializedName("rewardAmountCents")
    val rewardAmount: Int?,
    @Expose
    val rewardDiscountType: String?,
)
