/*
 * Lists the My Account areas that preference-update analytics events report on.
 */
package com.taltelin.mobile.myaccount.analytics

enum class MyAccountSection {
    NAME,
    EMAIL,
    PASSWORD,
    EMAIL_PREFERENCE,
    TEXT_PREFERENCE,
    PUSH_PREFERENCE,
    ADVERTISEMENT_PREFERENCE
}
