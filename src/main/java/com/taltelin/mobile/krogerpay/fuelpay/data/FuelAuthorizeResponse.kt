/*
 * Response body holding the pump id, a nullable dollar preset, a nullable cent reward amount and a
 * data token string.
 */
package com.taltelin.mobile.krogerpay.fuelpay.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose

@StabilityInferred(parameters = 0)
data class FuelAuthorizeResponse(
    @Expose
    val pumpId: String,
    @Expose
    val presetAmountDollars: Int?,
    @Expose
    val rewardAmountCents: Int?,
    @Expose
    val dataToken: String,
)
