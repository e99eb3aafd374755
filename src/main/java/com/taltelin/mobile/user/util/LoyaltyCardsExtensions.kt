/*
 * Maps each LoyaltyType to the card-type value used by two analytics event models, one legacy and
 * one from AccountCreated.
 */
package com.taltelin.mobile.user.util

import com.taltelin.analytics.scenarios.AccountCreated
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.user.domain.LoyaltyType

/**
 * With no else branch, every LoyaltyType case must be listed here, so adding a case fails to
 * compile until it is mapped.
 */
val LoyaltyType.getLegacyAnalyticsLoyaltyCardType: AnalyticsObject.CreateAccountCardType
    get() = when (this) {
        LoyaltyType.LINK_EXISTING -> AnalyticsObject.CreateAccountCardType.CreateAnAccountPlusCard
        LoyaltyType.SKIP -> AnalyticsObject.CreateAccountCardType.CreateAnAccountSkipCard
        LoyaltyType.NEW_VIRTUAL -> AnalyticsObject.CreateAccountCardType.CreateAnAccountVirtualCard
    }

val LoyaltyType.getAnalyticsLoyaltyCardType: AccountCreated.CardType
    get() = when (this) {
        LoyaltyType.LINK_EXISTING -> AccountCreated.CardType.PlusCard
        // Here else catches NEW_VIRTUAL and any added case, sending all of them to AltIdCard.
        LoyaltyType.SKIP -> AccountCreated.CardType.DigitalCard
        else -> AccountCreated.CardType.AltIdCard
    }
