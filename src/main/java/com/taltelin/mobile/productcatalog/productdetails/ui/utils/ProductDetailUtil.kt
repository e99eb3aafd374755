package com.taltelin.mobile.productcatalog.productdetails.ui.utils

import kotlin.math.roundToInt

class ProductDetailUtil {

    companion object {
        @JvmStatic
        fun addCheckDigitToUpc(upc: String): String? {
            // should be all digits. if not - return null as this
            // check digit logic is only valid with ALL digits
            if (upc.toLongOrNull() == null) {
                return null
            }
            // tally both even and odd positions
            var evenTally = 0
            var oddTally = 0
            var pos = 0

            // tally even and odd positions
            for (c in upc) {
                // positions are counted from the left, starting at 1,
                // to decide whether a digit is in an even or odd position
                val d = c.toString().toInt()
                // Positions start at 1, so the first, third and fifth digits are odd. For
                // "03600029145" the odd digits sum to 14 and the even digits sum to 16.
                if (++pos % 2 == 0) {
                    evenTally += d
                } else {
                    oddTally += d
                }
            }

            // triple odd tally
            oddTally *= 3
            // return full UPC complete with check digit
            return upc + (10 - (oddTally + evenTally) % 10) % 10
        }

        /**
         * Rounds the Overall Rating to one Decimal Point
         */
        fun roundUpRating(overAllRating: Float): Float {

            // Scaling by 10 before rounding keeps one decimal place, so 4.26 becomes 42.6, then
            // 43, then 4.3.
            return (((overAllRating * 10).roundToInt()) / 10.0).toFloat()
        }
    }
}
