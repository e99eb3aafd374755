/*
 * Holds an item's prices as exact BigDecimal values, nested in CheckoutItem as priceInfo.
 */
package com.taltelin.mobile.checkoutprovider.createorder

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * promotionPrice is nullable but has no default.
 */
@Parcelize
data class CheckoutPriceInfo(
    @Expose
    @SerializedName("promotionPrice")
    val promotionPrice: BigDecimal?,
    @Expose
    @SerializedName("regularPrice")
    val regularPrice: BigDecimal
) : Parcelable
