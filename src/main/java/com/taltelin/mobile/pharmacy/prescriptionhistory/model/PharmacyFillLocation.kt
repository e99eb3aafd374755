/*
 * Groups where a prescription was filled: address, facility id, legal name and phone, nesting
 * PharmacyAddress and PhoneNumber under renamed JSON keys.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class PharmacyFillLocation(
    @Expose
    @SerializedName("address")
    val pharmacyAddress: PharmacyAddress? = null,
    @Expose
    @SerializedName("facilityId")
    val facilityId: String? = null,
    @Expose
    @SerializedName("pharmacyLegalName")
    val pharmacyName: String? = null,
    @Expose
    @SerializedName("phoneNumber")
    val pharmacyPhoneNumber: PhoneNumber? = null
)
