/*
 * Immutable holder of an order's cart size and payment totals as Doubles; tipAmount is the only
 * nullable field.
 */
package com.taltelin.mobile.modifyorder.datamodel.dto

data class PaymentOrder(
    val cartSize: Int,
    val feeTotal: Double,
    val subtotal: Double,
    val estimatedTotal: Double,
    val authorizationTotal: Double,
    val authorizationBuffer: Double,
    val tipAmount: Double?,
    val ebtSubTotal: Double,
    val nonEbtSubTotal: Double
)
