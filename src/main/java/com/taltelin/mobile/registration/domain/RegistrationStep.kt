package com.taltelin.mobile.registration.domain

/**
 * The steps of the registration flow, in order: the member's location (preferred store), then the
 * account information.
 */
enum class RegistrationStep {
    LOCATION,
    ACCOUNT_INFORMATION,
}
