package com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PharmacyFillLocation
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PrescriberDetails

/**
 * Response of Get Prescription Detail service call.
 */
@StabilityInferred(parameters = 0)
data class PrescriptionDetailResponse(
    @SerializedName("patientName")
    @Expose
    val patientName: String,

    @SerializedName("prescriber")
    @Expose
    val prescriber: PrescriberDetails? = null,

    @SerializedName("drugName")
    @Expose
    val drugName: String,

    @SerializedName("rxNumber")
    @Expose
    val rxNumber: String,

    @SerializedName("drugDirections")
    @Expose
    val drugDirections: String? = null,

    @SerializedName("prescribedDate")
    @Expose
    val prescribedDate: String?,

    @SerializedName("expirationDate")
    @Expose
    val expirationDate: String?,

    @SerializedName("refillsRemainingCount")
    @Expose
    val refillsRemainingCount: Int? = null,

    @SerializedName("nextRefillDueDate")
    @Expose
    val nextRefillDueDate: String?,

    @SerializedName("fillLocation")
    @Expose
    val pharmacyFillLocation: PharmacyFillLocation? = null,

    @SerializedName("refillEvents")
    @Expose
    val refillHistory: List<RefillHistory>? = null,

    @SerializedName("isRetail")
    @Expose
    val isRetail: Boolean,

    @SerializedName("success")
    @Expose
    val success: Boolean?
)
