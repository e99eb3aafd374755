/*
 * Holds a postal address parsed by Gson, nested as the address field of RecentPharmacyItem.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only address2 may be null, and each JSON key matches its property name with no alternates.
 */
data class StoreAddress(
    @SerializedName("address1")
    @Expose
    val address1: String,
    @SerializedName("address2")
    @Expose
    val address2: String?,
    @SerializedName("city")
    @Expose
    val city: String,
    @SerializedName("state")
    @Expose
    val state: String,
    @SerializedName("zipCode")
    @Expose
    val zipCode: String,
)
