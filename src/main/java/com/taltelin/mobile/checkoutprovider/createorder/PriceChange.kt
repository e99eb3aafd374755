/*
 * Holds a price delta and quantity for a UPC, serialized by Gson and parcelable; every property is
 * mutable, nullable and defaults to null, so an empty instance can be filled in later.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PriceChange(
    @Expose @SerializedName("upc") var upc: String? = null,
    @Expose @SerializedName("priceDelta") var priceDelta: Double? = null,
    @Expose @SerializedName("quantity") var quantity: Int? = null
) : Parcelable
