package com.taltelin.mobile.rewards.util

import java.time.MonthDay

/**
 * Returns the equivalent ordinal suffix for the day of the month.
 * 1 -> st
 * 2 -> nd
 * 3 -> rd
 */
internal fun MonthDay.suffix() = when (this.dayOfMonth) {
    // 11, 12 and 13 fall through to "th", so the 11th, 12th and 13th read correctly.
    1, 21, 31 -> "st"
    2, 22 -> "nd"
    3, 23 -> "rd"
    else -> "th"
}
