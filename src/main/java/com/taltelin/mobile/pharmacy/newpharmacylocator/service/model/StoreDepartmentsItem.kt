/*
 * Parcelable Gson model of one store department, holding its name, code, phone number, open status
 * and text, online ordering and payment flags, and an optional list of hours.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson matches keys case-sensitively, so the capitalized keys such as "OpenText" and "Hours" must
 * match the payload exactly.
 */
@Parcelize
data class StoreDepartmentsItem(
    @Expose
    @SerializedName("onlineOrderingEnabled")
    val onlineOrderingEnabled: Boolean,
    @Expose
    @SerializedName("OpenText")
    val openText: String,
    @Expose
    @SerializedName("onlinePaymentsEnabled")
    val onlinePaymentsEnabled: Boolean,
    @Expose
    @SerializedName("Hours")
    val hours: List<HoursItem>?,
    @Expose
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @Expose
    @SerializedName("Code")
    val code: String,
    @Expose
    @SerializedName("OpenStatus")
    val openStatus: String,
    @Expose
    @SerializedName("Name")
    val name: String
) : Parcelable
