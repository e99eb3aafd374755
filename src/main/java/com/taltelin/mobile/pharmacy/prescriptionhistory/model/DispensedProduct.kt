package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Prescription product information from Prescriptions and Rx Fill History api
 *
 * @property productName - The name of the product
 */
data class DispensedProduct(
    @SerializedName("productName")
    @Expose
    val productName: String
)
