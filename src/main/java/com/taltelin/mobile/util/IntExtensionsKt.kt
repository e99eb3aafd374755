@file:JvmName("IntExtensionsKt")

package com.taltelin.mobile.util

import android.content.Context
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Converts the specified pixel value to a density independent value
 *
 * @param context [android.content.Context]
 *
 * @return density independent value
 */
fun Int.toDp(context: Context) =
    ceil(this / context.resources.displayMetrics.density).roundToInt()

/**
 * Converts the specified density independent value to a pixel value
 *
 * @param context [android.content.Context]
 *
 * @return pixel value
 */
fun Int.toPx(context: Context) =
    ceil(this * context.resources.displayMetrics.density).roundToInt()
