package com.taltelin.mobile.modifyorder.datamodel.dto

import java.math.BigDecimal

/**
 * Object model for the payment totals of an order modification.
 */
data class PaymentInformation(
    val originalTotalOrderAmount: BigDecimal,
    val newTotalOrderAmount: BigDecimal,
    val incrementalAuthAmount: BigDecimal,
    val ebtSubTotal: Double?,
    val nonEbtSubTotal: Double?
)
