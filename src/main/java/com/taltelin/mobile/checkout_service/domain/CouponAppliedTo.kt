package com.taltelin.mobile.checkout_service.domain

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.checkout_service.gsonAdapters.CouponAppliedToEnumAdapter

/**
 * What a checkout coupon was applied to.
 */
@JsonAdapter(CouponAppliedToEnumAdapter::class)
enum class CouponAppliedTo {
    UNKNOWN;

    companion object {
        /**
         * Matches constant names ignoring case; null or unmatched input returns UNKNOWN.
         */
        fun fromString(string: String?): CouponAppliedTo =
            values().firstOrNull { it.toString().equals(string, ignoreCase = true) } ?: UNKNOWN
    }
}
