/*
 * Describes one seller's shipment (its method, fee and optional fee promotion), serialized with
 * Gson and parcelable across Android components.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShipmentDetail(
    @Expose @SerializedName("sellerId") val vendorId: String,
    @Expose @SerializedName("sellerName") val vendorName: String,
    @Expose @SerializedName("shippingFee") val shipingFee: Double,
    @Expose @SerializedName("shippingFeePromo") val shippingFeePromo: Double?,
    @Expose @SerializedName("shippingMethod") val shippingMethod: ShippingMethod
) : Parcelable {

    /**
     * Formats the fee with two decimals in the default locale, so 4.5 becomes "4.50", or "4,50"
     * where a comma is the decimal separator.
     */
    fun cost() = String.format("%.2f", shipingFee)
}
