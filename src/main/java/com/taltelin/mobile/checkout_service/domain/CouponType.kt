package com.taltelin.mobile.checkout_service.domain

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.checkout_service.gsonAdapters.CouponTypeEnumAdapter

/**
 * The kind of coupon applied to a checkout.
 */
@JsonAdapter(CouponTypeEnumAdapter::class)
enum class CouponType {
    STANDARD,
    CASH_BACK,
    UNKNOWN;

    companion object {
        /**
         * Matches constant names ignoring case; null or unmatched input returns UNKNOWN.
         */
        fun fromString(string: String?): CouponType =
            values().firstOrNull { it.toString().equals(string, ignoreCase = true) } ?: UNKNOWN
    }
}
