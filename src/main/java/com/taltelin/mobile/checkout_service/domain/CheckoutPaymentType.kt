/*
 * Enumerates checkout payment types with UNKNOWN as the fallback, and Gson converts this type
 * through the adapter named in the annotation.
 */
package com.taltelin.mobile.checkout_service.domain

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.checkout_service.gsonAdapters.CheckoutPaymentTypeEnumAdapter

@JsonAdapter(CheckoutPaymentTypeEnumAdapter::class)
enum class CheckoutPaymentType {
    CREDIT_CARD_PAY,
    CHASE_PAY,
    GIFT_CARD_PAY,
    UNKNOWN;

    companion object {
        /**
         * Matches enum names without regard to case: "gift_card_pay" gives GIFT_CARD_PAY, while
         * null or "cash" gives UNKNOWN.
         */
        fun fromString(string: String?): CheckoutPaymentType =
            values().firstOrNull { it.toString().lowercase() == string?.lowercase() } ?: UNKNOWN
    }
}
