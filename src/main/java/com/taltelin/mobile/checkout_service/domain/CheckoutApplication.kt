/*
 * Enum of checkout applications that Gson reads and writes through the custom adapter set by
 * JsonAdapter.
 */
package com.taltelin.mobile.checkout_service.domain

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.checkout_service.gsonAdapters.CheckoutApplicationEnumAdapter

@JsonAdapter(CheckoutApplicationEnumAdapter::class)
enum class CheckoutApplication {
    UNKNOWN;
    companion object {
        // Case-insensitive lookup, falling back to UNKNOWN
        fun fromString(string: String?): CheckoutApplication {
            for (application in values()) {
                // A null input gives null on the right, which never equals a name, so it falls
                // through to UNKNOWN.
                if (application.toString().lowercase() == string?.lowercase()) {
                    return application
                }
            }
            return UNKNOWN
        }
    }
}
