package com.taltelin.mobile.checkout_service.domain

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.checkout_service.gsonAdapters.DeliveryTypeEnumAdapter

/**
 * How a delivery is handed over; null on a request means the default hand-over.
 */
@JsonAdapter(DeliveryTypeEnumAdapter::class)
enum class DeliveryType {
    CONTACTLESS,
    UNKNOWN;

    companion object {
        /**
         * Matches constant names ignoring case; null or unmatched input returns UNKNOWN.
         */
        fun fromString(string: String?): DeliveryType =
            values().firstOrNull { it.toString().equals(string, ignoreCase = true) } ?: UNKNOWN
    }
}
