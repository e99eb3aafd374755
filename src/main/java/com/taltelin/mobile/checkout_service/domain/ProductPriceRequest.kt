package com.taltelin.mobile.checkout_service.domain

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.checkout_service.gsonAdapters.ProductPriceRequestEnumAdapter

/**
 * Who asked for a line item's price.
 */
@JsonAdapter(ProductPriceRequestEnumAdapter::class)
enum class ProductPriceRequest {
    CUSTOMER,
    UNKNOWN;

    companion object {
        /**
         * Matches constant names ignoring case; null or unmatched input returns UNKNOWN.
         */
        fun fromString(string: String?): ProductPriceRequest =
            values().firstOrNull { it.toString().equals(string, ignoreCase = true) } ?: UNKNOWN
    }
}
