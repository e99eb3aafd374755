/*
 * Defines type values, turning unmatched or null strings into UNKNOWN.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(TypeEnumAdapter::class)
enum class Type {
    DSP, BOOST, BOOST_LITE, UNKNOWN;

    companion object {
        fun fromString(string: String?): Type {
            // Matches enum names case-insensitively, so "boost" gives BOOST and null gives
            // UNKNOWN.
            return values().firstOrNull { it.toString().equals(string, ignoreCase = true) }
                ?: UNKNOWN
        }
    }
}
