/*
 * Parcelable quote line item: a quantity, a product code read from JSON key "gtin13" into upc, and
 * a list of codes.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson reads quantity and code under their own property names.
 */
@Parcelize
data class GlobalQuoteItem(
    @Expose
    val quantity: Int,

    @Expose
    @SerializedName("gtin13")
    val upc: String,

    @Expose
    val code : List<String>
) : Parcelable
