/*
 * Pairs a promo code string with the Action, ADD or REMOVE, to apply to it.
 */
package com.taltelin.mobile.checkoutprovider.updateorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PromoCode(
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("action")
    val action: Action
)
