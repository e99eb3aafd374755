package com.taltelin.mobile.pharmacy.autorefill.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represents the response model from the autoRefills endpoint.
 */
data class AutoRefillsPrescriptionResponse(
    @SerializedName ("drugName")
    @Expose
    val prescriptionName: String,
    @SerializedName ("rxNumber")
    @Expose
    val rxNumber: String,
    @SerializedName ("rxRecordNumber")
    @Expose
    val rxRecordNum: String,
    @SerializedName ("lastFilled")
    @Expose
    val lastFilledData: List<Int>?,
    @SerializedName ("isRXEnrolledForAutoRefill")
    @Expose
    val autoRefillToggle: String,
    @SerializedName ("refillStatus")
    @Expose
    val prescriptionRefillStatus: String?,
    @SerializedName ("autoRefillSuspended")
    @Expose
    val suspended: Boolean,
    @SerializedName("overdue")
    @Expose
    val overdue: Boolean
)
