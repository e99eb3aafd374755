package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Address from locator store service.
 */
@Parcelize
data class Address(
    @Expose @SerializedName("AddressLine1") val addressLine: String,
    @Expose @SerializedName("State") val state: String,
    @Expose @SerializedName("ZipCode") val zipCode: String,
    @Expose @SerializedName("City") val city: String
) : Parcelable
