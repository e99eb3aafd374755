/*
 * Loyalty card choices, mapped into the account-creation analytics events.
 */
package com.taltelin.mobile.user.domain

enum class LoyaltyType {
    NEW_VIRTUAL, LINK_EXISTING, SKIP
}
