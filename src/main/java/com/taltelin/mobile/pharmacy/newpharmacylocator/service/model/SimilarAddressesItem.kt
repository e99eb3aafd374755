/*
 * Parcelable Gson model of one similar address, holding a name plus latitude and longitude as
 * strings, so parsing them as numbers is left to the caller.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
 data class SimilarAddressesItem(
     @Expose
     @SerializedName("name")
    val name: String,
     @Expose
     @SerializedName("latitude")
    val latitude: String,
     @Expose
     @SerializedName("longitude")
    val longitude: String
) : Parcelable
