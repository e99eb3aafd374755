/*
 * Formats abs(price) with the negative format when price is below zero or allowNegative is set, so
 * -2.5 and 2.5 both format 2.5.
 */
package com.taltelin.mobile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.math.abs

@Composable
fun priceString(price: Double, allowNegative: Boolean = false): String {
  return stringResource(
    if (price < 0 || allowNegative) R.string.common_price_display_format_negative else R.string.common_price_display_format,
    abs(price)
  )
}
