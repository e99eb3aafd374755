/*
 * Cleans strings for analytics fields by stripping comma separators and shortening basket IDs.
 */
package com.taltelin.mobile.analytics.events.util

import kotlin.jvm.JvmStatic

class AnalyticStringFormatter {

    companion object {
        @JvmStatic
        fun removeCommas(productString: String): String = productString.replace(", ", " ")

        /**
         * For example, "ab-cd" gives "abcd", and null gives "".
         */
        @JvmStatic
        fun encodeBasketId(basketId: String?): String = basketId?.replace("-", "")?.take(BASKET_ID_LENGTH) ?: ""

        private const val BASKET_ID_LENGTH = 20
    }
}
