/*
 * Holds one day's opening-hours text as a Gson-mapped pair of strings, made Parcelable through
 * @Parcelize so it can travel between Android components.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HoursItem(
    @Expose
    @SerializedName("OpenHours")
    val openHours: String,

    @Expose
    @SerializedName("Day")
    val day: String
) : Parcelable
