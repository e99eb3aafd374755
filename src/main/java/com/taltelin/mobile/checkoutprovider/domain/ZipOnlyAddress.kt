/*
 * Holds only a postal code, serialized to JSON as postalCode, with Parcelable code generated by
 * Parcelize.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ZipOnlyAddress(

    @SerializedName("postalCode")
    @Expose
    val postalCode: String
) : Parcelable
