/*
 * Pairs a shipping method code with its description; with no @SerializedName, both use their
 * property names as JSON keys.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShippingMethod(
    @Expose val code: String,
    @Expose val description: String
) : Parcelable
