package com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.ShippingAddress

/**
 * One fill event in the refill history of a prescription detail response.
 */
@StabilityInferred(parameters = 0)
data class RefillHistory(
    @SerializedName("formattedFillDate")
    @Expose
    val fillDate: String?,

    @SerializedName("amountPaidByPatient")
    @Expose
    val amountPaid: String,

    @SerializedName("productName")
    @Expose
    val prescriptionName: String,

    @SerializedName("shippedAddress")
    @Expose
    val detailsAddress: ShippingAddress?,

    @SerializedName("quantity")
    @Expose
    val quantity: String,

    @SerializedName("daysOfSupply")
    @Expose
    val supplyDays: String,

    @SerializedName("fillChannel")
    @Expose
    val requestMethod: String,

    @SerializedName("insuranceNameList")
    @Expose
    val insurers: List<String>?
)
