/*
 * Pairs an item UPC with its warning text for Gson serialization.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemWithWarning(
    @Expose
    @SerializedName("upc")
    val upc: String,

    @Expose
    @SerializedName("warning")
    val warning: String
) : Parcelable
