/*
 * Holds the fulfillment channel's "properties" JSON object, parsed by Gson and passed between
 * Android components as a Parcelable.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FulfillmentChannel(
    @SerializedName("properties")
    @Expose
    val properties: FulfillmentChannelDataProperties?
) : Parcelable
