/*
 * Converts amounts to whole hundredths and back; 12.34 becomes 1234, and -250 becomes 2.5 because
 * the reverse drops the sign.
 */
package com.taltelin.mobile.util

import kotlin.math.abs

fun Double.convertToInt(): Int = Math.round(this * 100).toInt()

fun Int.convertToDouble(): Double {
    return abs(this.toDouble() / 100.0)
}
