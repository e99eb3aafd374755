/*
 * Wraps a single order summary as order view data.
 */
package com.taltelin.mobile.purchasehistory.model

data class PastOrder(
    val orderSummary: OrderSummary
) : OrderViewData
