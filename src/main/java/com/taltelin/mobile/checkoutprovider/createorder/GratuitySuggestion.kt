/*
 * Carries the upper tip limit and the list of preset tip choices, each a TipAmountItem from the
 * domain package, as parsed from JSON.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.checkoutprovider.domain.TipAmountItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GratuitySuggestion(
    @SerializedName("maximumGratuityAmount")
    @Expose
    val maximumGratuityAmount: Double,
    @SerializedName("suggestions")
    @Expose
    val suggestions: List<TipAmountItem>
) : Parcelable
