/*
 * valueOf(ordinal) scans the constants for that position, returning null if none matches: 1 gives
 * CASH_BACK, 5 gives null.
 */
package com.taltelin.mobile.digitalcoupons.domain

enum class CouponType {
    STANDARD,
    CASH_BACK;

    companion object {
        @JvmStatic
        fun valueOf(ordinal: Int): CouponType? {
            for (couponType in values()) {
                if (couponType.ordinal == ordinal) {
                    return couponType
                }
            }
            return null
        }
    }
}
