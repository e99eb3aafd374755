/*
 * Wraps the id of a payment method; ReleaseOrderRequest nests it.
 */
package com.taltelin.mobile.checkoutprovider.release_order

data class PaymentMethod(
    val id: String
)
