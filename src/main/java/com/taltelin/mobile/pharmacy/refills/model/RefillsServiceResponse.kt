/*
 * Gson model of a refills service reply: JSON "name" maps to category and "refills" to a nullable
 * PrescriptionRefill list.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill

data class RefillsServiceResponse(
    @Expose
    @SerializedName("name")
    val category: String,
    @Expose
    @SerializedName("refills")
    val prescriptionList: List<PrescriptionRefill>?

)
