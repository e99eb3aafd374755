/*
 * Request body naming an order, a banner and a PromoCode, whose action says whether that code is
 * added or removed.
 */
package com.taltelin.mobile.checkoutprovider.updateorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApplyPromoRequest(
    @Expose
    @SerializedName("orderId")
    val orderId: String,
    @Expose
    @SerializedName("banner")
    val banner: String,
    @Expose
    @SerializedName("promoCode")
    val promoCode: PromoCode
)
