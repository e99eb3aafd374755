package com.taltelin.mobile.pharmacy.autorefill.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request model for the enrollInfo endpoint
 */
data class EnrollInfoRequest(
    @SerializedName("patientNumber")
    @Expose
    val patientId: String
)
