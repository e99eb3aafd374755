/*
 * Builds screen-reader strings: a remaining-time phrase from a future instant, quantity phrases
 * from resource strings, and a cleaned product description. Each function stands alone and reads
 * resources through the passed Context.
 */
package com.taltelin.mobile.substitutions.extensions

import android.content.Context
import com.taltelin.mobile.substitutions.R
import java.time.ZonedDateTime

/**
 * Class to contain helper functions for accessible Text
 * to be announced to user with screen reader.
 */
object AccessibleUtil {

    fun formatAccessibleTime(expiryDate: ZonedDateTime, context: Context): String {
        val now = ZonedDateTime.now()
        // Whole minutes left, truncated: 150 minutes give hours 2 and min 30, so the
        // hours-and-minutes string is used. Under 60 seconds left, or a past expiry with its
        // negative values, falls through to the no-time-remaining string.
        val minutes =
            (expiryDate.toEpochSecond() - now.toEpochSecond()) / 60
        val hours = (minutes / 60).toInt()
        val min = (minutes % 60).toInt()
        return when {
            hours > 0 && min > 0 -> {
                context.getString(R.string.substitutions_hours_and_minutes).format(hours, min)
            }
            hours > 0 -> {
                context.getString(R.string.substitutions_hours).format(hours)
            }
            min > 0 -> {
                context.getString(R.string.substitutions_minutes).format(min)
            }
            else -> context.getString(R.string.substitutions_no_time_remaining)
        }
    }

    fun formatAccessibleQuantity(qty: Int, context: Context): String {
        return context.getString(R.string.substitutions_requested, qty)
    }

    fun formatAccessibleQuantityReplacement(qty: Int, context: Context): String {
        return "$qty ${context.getString(R.string.substitutions_replaced)}"
    }

    fun formatAccessibleReplacedQuantity(qty: Int, context: Context): String {
        return "${context.getString(R.string.substitutions_quantity)} $qty"
    }

    fun formatContentDesc(desc: String): String {
        // Drops every hyphen and turns each case-sensitive "Oz" into "ounces", so "Milk - 8 Oz"
        // becomes "Milk  8 ounces".
        return  desc.replace("-", "").replace("Oz","ounces")
    }
}
