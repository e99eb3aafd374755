/*
 * Describes a checkout pickup slot as a Gson-mapped, parcelable value; only pickupDate is
 * required, and the other fields default to null.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All date and time values stay plain strings; nothing here parses or checks them.
 */
@Parcelize
data class CheckoutTimeSlot(
    @Expose
    @SerializedName("reservationId")
    val reservationId: String? = null,
    @Expose
    @SerializedName("pickupDate")
    val pickupDate: String,
    @Expose
    @SerializedName("immediateHour")
    val immediateHour: Int? = null,
    @Expose
    @SerializedName("pickupBeginTime")
    val pickupBeginTime: String? = null,
    @Expose
    @SerializedName("pickupEndTime")
    val pickupEndTime: String? = null
) : Parcelable
