/*
 * Holds one checkout order line that Gson maps to and from JSON and that @Parcelize lets pass
 * between Android components; upc, quantity and priceInfo are required, and the rest default to
 * null.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * JSON key snapEligible fills ebtItem; marketplace has no SerializedName, so it uses its field
 * name.
 */
@Parcelize
data class CheckoutItem(
    @Expose
    @SerializedName("upc")
    val upc: String,
    @Expose
    @SerializedName("quantity")
    val quantity: Int,
    @Expose
    @SerializedName("allowSubstitutes")
    val allowSubstitutes: Boolean? = null,
    @Expose
    @SerializedName("priceInfo")
    val priceInfo: CheckoutPriceInfo,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("specialInstructions")
    val specialInstructions: String? = null,
    @Expose
    @SerializedName("snapEligible")
    val ebtItem: Boolean? = null,
    @Expose
    val marketplace: MarketPlace? = null
) : Parcelable
