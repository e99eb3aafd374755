/*
 * Bundles an order id, its payment method and an optional gratuity amount.
 */
package com.taltelin.mobile.checkoutprovider.release_order

data class ReleaseOrderRequest(
    val gratuityAmount: Double?,
    val paymentMethod: PaymentMethod,
    val orderId: String
)
