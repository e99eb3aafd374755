/*
 * Pairs a total quantity with a price shown as currency text in the device's default locale.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import java.text.NumberFormat

class RunningTotal(val totalQty: Int, private val price: Double) {
    private val priceFormatter: NumberFormat = NumberFormat.getCurrencyInstance()

    val displayPrice: String
        get() = priceFormatter.format(price)
}
