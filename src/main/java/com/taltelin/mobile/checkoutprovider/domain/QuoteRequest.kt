/*
 * Builds a quote request for Gson: a locale, the items to quote and the cart, each sent under the
 * JSON key named on its field.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuoteRequest(
    @Expose
    @SerializedName("locale") val locale: LocaleWrapper,

    @Expose
    @SerializedName("items") val orderItems: List<QuoteRequestItem>,

    @Expose
    @SerializedName("cart") val cart: List<QuoteProductInCart>
)
