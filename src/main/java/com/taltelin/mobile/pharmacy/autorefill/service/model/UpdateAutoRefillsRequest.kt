package com.taltelin.mobile.pharmacy.autorefill.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request model for the updateAutoRefills endpoint to enroll/un-enroll a user's autoRefill
 */
data class UpdateAutoRefillsRequest(
    @SerializedName("enroll")
    @Expose
    val enroll: Boolean,
    @SerializedName("patientNumber")
    @Expose
    val patientId: String,
    @SerializedName("patientRxRecordNumbers")
    @Expose
    val rxRecordNumbers: List<String>
)
