package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * This is the main object to represent interaction with the backend,
 * to find all applicable fulfillment options for the current cart
 */
@Parcelize
data class FulfillmentOptionsRequest(
    var banner: String,
    @SerializedName("itemCount")
    var count: Int,
    var division: String?,
    var store: String?,
    var zipCode: String?,
    var inStoreDiv: String?,
    var inStoreStore: String?,
    var pickupCartTotal: Double,
    var deliveryCartTotal: Double,
    var loyaltyCardNumber: String
) : Parcelable
