/*
 * Carries the same three fields as CancelFuelRewardsRequest: the division, store and pump, each
 * marked @Expose for Gson.
 */
package com.taltelin.mobile.krogerpay.fuelpay.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose

@StabilityInferred(parameters = 0)
data class FuelLoyaltyRequest(
    @Expose
    val division: String,
    @Expose
    val store: String,
    @Expose
    val pumpId: String,
)
