/*
 * Enumerates checkout experience kinds, and Gson converts this type through the adapter named in
 * the annotation.
 */
package com.taltelin.mobile.checkout_service.domain

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.checkout_service.gsonAdapters.CheckoutExperienceEnumAdapter

@JsonAdapter(CheckoutExperienceEnumAdapter::class)
enum class CheckoutExperience {
    VIP,
    EMPLOYEE,
    FIRST_TIME,
    UNKNOWN;

    companion object {
        /**
         * Compares enum names without regard to case, so "first_time" gives FIRST_TIME; null or
         * unmatched text gives UNKNOWN.
         */
        fun fromString(string: String?): CheckoutExperience =
            values().firstOrNull { it.toString().lowercase() == string?.lowercase()} ?: UNKNOWN
    }
}
