/*
 * Lists six enrollment-state results, from PIN entry to phone verification.
 */
package com.taltelin.mobile.krogerpay.data

enum class TaltelinPayEnrollmentStateCheck {

    PIN_ENTRY,
    PROCESS_ONBOARD,
    REQUIRE_SIGN_IN,
    EXIT,
    REQUIRE_LOYALTY,
    REQUIRE_VERIFY_PHONE
}
