/*
 * Gson-mapped pair of an order id and its total, which is read from the JSON key orderAmount.
 */
package com.taltelin.mobile.checkoutprovider.release_order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReleaseOrderResponseV6(
    @Expose
    @SerializedName("orderId")
    val orderId: String,
    @Expose
    @SerializedName("orderAmount")
    val orderTotal: Double
)
