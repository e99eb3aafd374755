package com.taltelin.mobile.cart.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * A price held as a string.
 * It handles the parsing and formatting for that pricing.
 */
@Parcelize
data class CheckoutPrice(val price: String) : Parcelable  {

    companion object {
        /**
         * With Locale.US the decimal point is always ".", so 3.456 becomes "USD 3.46".
         */
        private const val V3_PRICE = "USD %.2f"
        private const val USD = "USD"
    }

    /**
     * Creates a CheckoutPrice from a double.
     * This will prepend the [USD] string to the front of the double.
     */
    constructor(value: Double) : this(String.format(Locale.US, V3_PRICE, value))

    /**
     * Creates a CheckoutPrice from a BigDecimal.
     * This will prepend the [USD] string to the front of the Bigdecimal.
     */
    constructor(value: BigDecimal) : this(String.format(
        Locale.US, 
        V3_PRICE, 
        value.setScale(2, RoundingMode.HALF_EVEN).toDouble()
    ))

    /**
     * Gets a properly formatted price string.
     */
    override fun toString() = if (price.startsWith(USD)) price else "$USD $price"

    /**
     * Gets the `CheckoutPrice` as a value.
     * This works by parsing a double out of the stringified price.
     */
    fun toDoubleOrNull(): Double? {
        // This strips the prefix and any minus sign, so "USD -1.50" gives 1.5, and text with two
        // dots gives null.
        return price.replace("[^0-9.]".toRegex(), "").toDoubleOrNull()
    }
}
