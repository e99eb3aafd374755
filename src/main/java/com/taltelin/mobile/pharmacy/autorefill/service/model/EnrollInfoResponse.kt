package com.taltelin.mobile.pharmacy.autorefill.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response model for the enrollInfo endpoint
 */
data class EnrollInfoResponse(
    @SerializedName("autoRefillPharmacy")
    @Expose
    val autoRefillPharmacy: AutoRefillPharmacyResponse?,
    @SerializedName("isPatientEnrolledForAutoRefill")
    @Expose
    val isEnrolled: Boolean?,
    @SerializedName("patientNumber")
    @Expose
    val patientId: String
)
