/*
 * Holds a pharmacy's street address as a Gson-mapped data class; address2 is the only nullable
 * line, while city, state and zipCode are non-null strings.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PharmacyAddress(
    @Expose
    @SerializedName("address1")
    val address1: String,
    @Expose
    @SerializedName("address2")
    val address2: String?,
    @Expose
    @SerializedName("city")
    val city: String,
    @Expose
    @SerializedName("state")
    val state: String,
    @Expose
    @SerializedName("zipCode")
    val zipCode: String
)
