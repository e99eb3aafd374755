/*
 * Wraps a nullable Details with an outer successful flag, so readers must handle details being
 * absent.
 */
package com.taltelin.mobile.pharmacy.guestrefill.service.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class GFQueryResponse(
    @SerializedName("details")
    @Expose
    val details: Details?,

    @SerializedName("successful")
    @Expose
    val successful: Boolean
)
