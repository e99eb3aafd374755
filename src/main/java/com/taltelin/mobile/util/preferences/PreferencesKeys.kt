/*
 * Gathers the string keys for preference entries in one object so callers share one spelling; each
 * entry is identified by the string value, not the constant name.
 */
package com.taltelin.mobile.util.preferences

object PreferencesKeys {
    const val PREFERENCE_IS_ORDER_MODIFY_MODE = "ORDER_MODIFY_MODE"
    const val PREFERENCE_IS_IN_STORE_ACTIVE = "IN_STORE_ACTIVE"
    const val PREFERENCE_IS_SBG_ACTIVE = "SBG_ACTIVE"
    const val PREFERENCE_OCADO_ADDRESS_SAVED = "OCADO_ADDRESS_SAVED"
    const val PREFERENCE_OCADO_ADDRESS_DELIVERY_ZONE = "OCADO_ADDRESS_DELIVERY_ZONE"
    const val PREFERENCE_OCADO_ADDRESS_VERIFICATION_COMPLETE =
        "OCADO_ADDRESS_VERIFICATION_COMPLETE"
    const val LAST_ORDER_WAS_EBT = "LAST_ORDER_WAS_EBT"
    /**
     * These three constant names differ from their string values, so renaming a constant leaves
     * stored entries reachable, but changing a string would not.
     */
    const val MEMBERSHIP_STATUS_KNOWN = "BOOST_MEMBER_STATUS_KNOWN"
    const val MEMBERSHIP_ENROLLED = "BOOST_MEMBER_ENROLLED"
    const val MEMBERSHIP_ID = "BOOST_MEMBER_SUBS_ID"
    const val CHECKOUT_CONTACT_INFO_PREF = "CHECKOUT_CONTACT_INFO_PREF"
}
