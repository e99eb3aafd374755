package com.taltelin.mobile.checkout_service.domain

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.checkout_service.gsonAdapters.PromoTypeEnumAdapter

/**
 * The kind of promotion a checkout price adjustment comes from.
 */
@JsonAdapter(PromoTypeEnumAdapter::class)
enum class PromoType {
    UNKNOWN;

    companion object {
        /**
         * Matches constant names ignoring case; null or unmatched input returns UNKNOWN.
         */
        fun fromString(string: String?): PromoType =
            values().firstOrNull { it.toString().equals(string, ignoreCase = true) } ?: UNKNOWN
    }
}
