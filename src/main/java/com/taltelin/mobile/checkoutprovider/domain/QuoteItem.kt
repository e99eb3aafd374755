/*
 * Parcelable quote line item serialized by Gson through its exposed fields, where the upc property
 * reads and writes the JSON key gtin13.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuoteItem(
    @Expose val quantity: Int,
    @Expose @SerializedName("gtin13") val upc: String,
    @Expose val code: String?
) : Parcelable
