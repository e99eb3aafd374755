package com.taltelin.mobile.extensions

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Extension for Double value
 *
 * format to 2 digit from Native $##.##
 */

fun Double.twoDigitDollarFormat() = when {
    // Negative amounts are formatted by absolute value with a leading "- ", e.g. -3.5 becomes "-
    // $3.50".
    this < 0.0 -> String.format("- $%.2f", this * -1)
    else -> String.format("$%.2f", this)
}

/**
 * Extension for Double
 *
 * Rounds (half even) to the desired number of decimal places (default 2)
 */

fun Double.trunc(sigDig:Int = 2) = BigDecimal(this.toString()).setScale(sigDig, RoundingMode.HALF_EVEN).toDouble()
