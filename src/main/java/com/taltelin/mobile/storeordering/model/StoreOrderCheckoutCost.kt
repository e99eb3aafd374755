/*
 * Item count and total cost of an order, both defaulting to zero.
 */
package com.taltelin.mobile.storeordering.model

import java.math.BigDecimal

public data class StoreOrderCheckoutCost(
    val itemCount: Int = 0,
    val cost: BigDecimal = BigDecimal.ZERO
)
