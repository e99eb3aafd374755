/*
 * Enumerates checkout lifecycle statuses with UNKNOWN as the fallback, and Gson converts this type
 * through the adapter named in the annotation.
 */
package com.taltelin.mobile.checkout_service.domain

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.checkout_service.gsonAdapters.CheckoutStatusEnumAdapter

@JsonAdapter(CheckoutStatusEnumAdapter::class)
enum class CheckoutStatus {
    DRAFT,
    ACTIVE,
    EXPIRED,
    LOCKED,
    FINALIZED,
    CANCELED,
    UNKNOWN;

    companion object {
        /**
         * Matches without regard to case, so "Locked" gives LOCKED, while null, empty or
         * unrecognized text gives UNKNOWN.
         */
        fun fromString(string: String?): CheckoutStatus =
            values().firstOrNull { it.toString().lowercase() == string?.lowercase() } ?: UNKNOWN
    }
}
