/*
 * Rounds half-even through the decimal string: 2.345.trunc() gives 2.34, and 2.355.trunc() gives
 * 2.36.
 */
package com.taltelin.mobile.components.extensions

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.trunc(sigDig: Int = 2): Double {
    return BigDecimal(toString()).setScale(sigDig, RoundingMode.HALF_EVEN).toDouble()
}
