/*
 * Gson model for the reply to adding a prescription, carrying a nullable type and facility id.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddNewPrescriptionResponse(
    @Expose
    @SerializedName("type") val type: String?,
    @Expose
    @SerializedName("facilityId") val facilityId: String?
)
