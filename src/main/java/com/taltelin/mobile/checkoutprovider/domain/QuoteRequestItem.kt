/*
 * Describes one item to quote; the barcode goes out under the gtin13 key, and productId and
 * product default to null, which plain Gson leaves out of the JSON.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuoteRequestItem(
    @Expose
    @SerializedName("gtin13") val upc: String,

    @Expose
    @SerializedName("productId") val productId: String? = null,

    @Expose
    @SerializedName("product") val quoteProduct: QuoteProductWrapper? = null
)
