package com.taltelin.mobile.registration.domain

import com.taltelin.mobile.user.domain.LoyaltyInformation

/**
 * Registration model data that is passed through multiple steps
 */
data class RegistrationInformation(
    val accountInformation: AccountInformation = AccountInformation(),
    val preferredStore: PreferredStore = PreferredStore(),
    val loyaltyInformation: LoyaltyInformation = LoyaltyInformation(),
    val preferences: Preferences = Preferences(),
    val searchQuery: String = ""
)
