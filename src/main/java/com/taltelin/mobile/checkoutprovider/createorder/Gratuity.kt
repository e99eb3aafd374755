/*
 * Models the order's tip: the current amount, the total it applies to, whether the user may change
 * it, and the nested suggestion data.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The JSON key gratuitySuggestions, plural, fills the singular gratuitySuggestion property, and
 * canUpdate is false when not set.
 */
@Parcelize
data class Gratuity(
    @SerializedName("amount")
    @Expose
    val amount: Double,
    @SerializedName("applicableTotal")
    @Expose
    val applicableTotal: Float,
    @SerializedName("canUpdate")
    @Expose
    val canUpdate: Boolean = false,
    @SerializedName("gratuitySuggestions")
    @Expose
    val gratuitySuggestion: GratuitySuggestion
) : Parcelable
