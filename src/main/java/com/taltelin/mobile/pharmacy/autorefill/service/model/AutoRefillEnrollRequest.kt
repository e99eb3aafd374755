package com.taltelin.mobile.pharmacy.autorefill.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request model for the enroll endpoint: enrolls a patient in auto refill at a pharmacy.
 */
data class AutoRefillEnrollRequest(
    @SerializedName("patientNumber")
    @Expose
    val patientId: String,
    @SerializedName("facilityId")
    @Expose
    val facilityId: String,
    @SerializedName("relationship")
    @Expose
    val relationship: String
)
