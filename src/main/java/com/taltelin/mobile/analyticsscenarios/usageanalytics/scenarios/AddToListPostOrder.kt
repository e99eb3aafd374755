/*
 * Tells whether a list addition followed an order; only that case carries the order id.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

sealed class AddToListPostOrder {
    object IsNotFromPostOrder: AddToListPostOrder()
    data class IsFromProstOrder(
        val orderId: String
    ): AddToListPostOrder()
}
