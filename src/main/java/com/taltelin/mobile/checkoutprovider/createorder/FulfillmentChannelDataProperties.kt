/*
 * Maps the fulfillment channel's JSON property keys onto nullable fields, so any key missing from
 * the payload leaves its field null.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code for all four fields, the two private ones included, even
 * though only accessToken and initialTip are readable from outside.
 */
@Parcelize
data class FulfillmentChannelDataProperties(
    @SerializedName("access_token")
    @Expose
    val accessToken: String? = null,

    @SerializedName("initial_tip")
    @Expose
    val initialTip: Double? = null,

    @SerializedName("business_name")
    @Expose
    private val businessName: String? = null,

    @SerializedName("dateOfBirth")
    @Expose
    private val dateOfBirth: String? = null
) : Parcelable
