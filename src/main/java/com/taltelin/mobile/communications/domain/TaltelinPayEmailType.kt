package com.taltelin.mobile.communications.domain

/**
 * Types of TaltelinPay emails
 */
enum class TaltelinPayEmailType {
    /**
     * Sent in TaltelinPayEmailRequest to choose which TaltelinPay email is sent.
     */
    ONBOARDING_COMPLETE,
    PIN_CHANGE
}
