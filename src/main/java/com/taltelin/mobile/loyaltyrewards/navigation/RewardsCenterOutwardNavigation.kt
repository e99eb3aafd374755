package com.taltelin.mobile.loyaltyrewards.navigation

import android.content.Context

/**
 * Destinations outside the Rewards Center that its screens open; the app binds a router for it.
 */
interface RewardsCenterOutwardNavigation {

    /**
     * Opens the rewards details of a month: the current month when [isPrimary], else the previous.
     */
    fun openMonthDetails(context: Context?, isPrimary: Boolean)
}
