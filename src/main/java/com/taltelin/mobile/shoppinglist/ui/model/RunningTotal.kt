/*
 * Pairs a total item quantity with a price, which is formatted as currency for the device's
 * default locale.
 */
package com.taltelin.mobile.shoppinglist.ui.model

import java.text.NumberFormat

class RunningTotal(
    val totalQty: Int,
    private val price: Double
) {
    val displayPrice : String
        get() = priceFormatter.format(price)

    private val priceFormatter: NumberFormat = NumberFormat.getCurrencyInstance()
}
