/*
 * Holds one fulfillment slot read from JSON by Gson under the SerializedName keys, and passed
 * between Android components as a Parcelable; fees and date parts stay as strings, while reserved,
 * reservationId and locationId carry reservation state.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties; the JSON key "dsp" fills
 * enrolledInDSP, and reservationId and locationId have no default, so Kotlin callers must pass
 * them.
 */
@Parcelize
data class FulfillmentResponse(
    @Expose
    @SerializedName("fulfillmentType")
    var fulfillmentType: String? = null,
    @Expose
    @SerializedName("dayName")
    var dayName: String? = null,
    @Expose
    @SerializedName("dayOfMonth")
    var dayOfMonth: String? = null,
    @Expose
    @SerializedName("monthAbvName")
    var monthAbvName: String? = null,
    @Expose
    @SerializedName("timeFrame")
    var timeFrame: String? = null,
    @Expose
    @SerializedName("originalFee")
    var originalFee: String? = null,
    @Expose
    @SerializedName("finalFee")
    var finalFee: String? = null,
    @Expose
    @SerializedName("reserved")
    var reserved: Boolean = false,
    @Expose
    @SerializedName("reservationId")
    val reservationId: String?,
    @Expose
    @SerializedName("locationId")
    val locationId: String?,
    @Expose
    @SerializedName("dsp")
    val enrolledInDSP: Boolean? = false
) : Parcelable
