/*
 * Four-string request body naming the division, store and pump plus a data token, each marked
 * @Expose for Gson.
 */
package com.taltelin.mobile.krogerpay.fuelpay.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose

@StabilityInferred(parameters = 0)
data class CancelFuelAuthRequest(
    @Expose
    val division: String,
    @Expose
    val store: String,
    @Expose
    val pumpId: String,
    @Expose
    val dataToken: String,
)
