package com.taltelin.design.util

import android.content.Context
import kotlin.math.roundToInt

/**
 * Convert a Px value to Dp
 * @param [Int]
 * @param [Context]
 * @return [Int]
 */
internal fun Int.toDp(context: Context): Int {
    // Density is the dp-to-px scale factor, for example 2.0 on an xhdpi screen.
    val density = context.resources.displayMetrics.density
    // Rounds up, so 3 px at density 2.0 gives 1.5 and then 2 dp; the roundToInt call only converts
    // the result to Int.
    return kotlin.math.ceil((this / density).toDouble()).toFloat().roundToInt()
}

/**
 * Convert a Dp value to Px
 * @param [Int]
 * @param [Context]
 * @return [Int]
 */
internal fun Int.toPx(context: Context): Int {
    val density = context.resources.displayMetrics.density
    // Rounds up, so 3 dp at density 1.5 gives 4.5 and then 5 px.
    return kotlin.math.ceil((this * density).toDouble()).toFloat().roundToInt()
}

object SizeUtils {
    /** Converts [dpValue] dp to whole pixels for the context's display, rounding to nearest. */
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
