/*
 * Marketplace offer and seller identifiers, made Parcelable so they can travel in an Android
 * Bundle.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketplaceItemData(
    val offerId: String,
    val shippingMethod: String,
    val sellerId: String,
    val sellerName: String,
) : Parcelable
