/*
 * Turns substitution policy names read from a database cursor or a string into enum constants.
 * Each constant carries a string resource id for display.
 */
package com.taltelin.mobile.cart.domain.alayer

import android.database.Cursor

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.cart.R
import com.taltelin.mobile.cart.gsonAdapters.SubstitutionEnumAdapter
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.provider.util.CursorHelper

/**
 * An enum value for substitution policy types.
 */
@JsonAdapter(SubstitutionEnumAdapter::class)
enum class SubstitutionPolicy(private val displayString: Int) {
    NONE(R.string.no_sub),
    /**
     * Constants built with 0 have no display string resource, so getDisplayString returns 0 for
     * them.
     */
    CONTACT_CUSTOMER(0),
    SHOPPER_CHOICE(R.string.best_match),
    CUSTOMER_CHOICE(0),
    UNKNOWN(0);

    fun getDisplayString(): Int = displayString

    companion object {
        fun readFromCursor(cursor: Cursor): SubstitutionPolicy {
            val policyName = CursorHelper.getString(cursor, "substitutionPolicy")
            // A null column goes through orElse with SHOPPER_CHOICE. valueOf is case-sensitive and
            // throws IllegalArgumentException for a name that matches no constant.
            return (if (policyName != null) valueOf(policyName) else null).orElse(SHOPPER_CHOICE)
        }

        fun fromString(s: String?): SubstitutionPolicy {
            for (policy in values()) {
                // Matching ignores case, so "shopper_choice" gives SHOPPER_CHOICE. A null or
                // unmatched input falls through to UNKNOWN.
                if (policy.toString().equals(s, ignoreCase = true)) {
                    return policy
                }
            }
            return UNKNOWN
        }
    }
}
