/*
 * Holds the seller, offer and shipping-method identifiers for a marketplace item.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MarketPlace(
    @Expose
    val sellerId: String,

    @Expose
    val sellerName: String,

    @Expose
    val offerId: String,

    @Expose
    val shippingMethod: String
) : Parcelable
