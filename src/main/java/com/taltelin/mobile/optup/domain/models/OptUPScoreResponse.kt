/*
 * Top-level response wrapper whose data field holds the OptUPCreateData score list.
 */
package com.taltelin.mobile.optup.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OptUPScoreResponse(
    @Expose
    @SerializedName("data")
    val data: OptUPCreateData,
)
