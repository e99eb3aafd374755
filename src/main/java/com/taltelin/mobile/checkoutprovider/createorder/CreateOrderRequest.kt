package com.taltelin.mobile.checkoutprovider.createorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request object to create an order
 *
 * @param order - [Order] object with information about the order to be created
 */
data class CreateOrderRequest(
        @SerializedName("order")
        @Expose
        val order: Order
)
