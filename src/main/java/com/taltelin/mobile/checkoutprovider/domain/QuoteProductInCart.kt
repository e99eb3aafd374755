/*
 * Gson-mapped line item carrying a product code and quantity for a quote.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuoteProductInCart(

    // GTIN-13
    @Expose @SerializedName("gtin13") val upc: String,
    @SerializedName("offerId") val offerId: String? = null,
    @Expose @SerializedName("quantity") val quantity: Int
)
