/*
 * Carries a day name and its opening-hours text as Gson-mapped strings, made Parcelable through
 * @Parcelize for passing between Android components.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PharmacyHoursItem(
    @Expose
    @SerializedName("OpenHours")
    val openHours: String,

    @Expose
    @SerializedName("Day")
    val day: String
) : Parcelable
