/*
 * Groups item warnings under the JSON key prop65, as a list of ItemWithWarning entries that
 * Parcelize writes into the parcel.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemWarnings(
    @SerializedName("prop65")
    @Expose
    val prop65: List<ItemWithWarning>
) : Parcelable
