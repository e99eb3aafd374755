/*
 * Request body naming only the division, store and pump, with no token, each string marked @Expose
 * for Gson.
 */
package com.taltelin.mobile.krogerpay.fuelpay.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose

@StabilityInferred(parameters = 0)
data class CancelFuelRewardsRequest(
    @Expose
    val division: String,
    @Expose
    val store: String,
    @Expose
    val pumpId: String,
)
