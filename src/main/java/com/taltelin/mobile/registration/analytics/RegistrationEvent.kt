package com.taltelin.mobile.registration.analytics

import com.taltelin.analytics.scenarios.CreateAccountStep3
import com.taltelin.mobile.user.domain.LoyaltyType

/**
 * Maps the chosen loyalty option to the card type reported for account creation step 3.
 */
internal val LoyaltyType.getAnalyticsStep3CardType
    get() = when (this) {
        LoyaltyType.LINK_EXISTING -> CreateAccountStep3.CardType.CreateAnAccountPlusCard
        LoyaltyType.SKIP -> CreateAccountStep3.CardType.CreateAnAccountSkipCard
        else -> CreateAccountStep3.CardType.CreateAnAccountVirtualCard
    }
