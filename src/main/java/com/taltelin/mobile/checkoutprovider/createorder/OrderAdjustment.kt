/*
 * Carries one tax, promotion or fee adjustment on an order, read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderAdjustment(
    @Expose @SerializedName("type") val orderAdjustmentType: OrderAdjustmentType,
    @Expose @SerializedName("amount") val adjustmentAmount: Double,
    @Expose @SerializedName("name") val adjustmentName: String,
    @Expose @SerializedName("upc") val upc: String? = null,
    @Expose @SerializedName("description") val description: String,
    @Expose val autoApplied: Boolean?
) : Parcelable
