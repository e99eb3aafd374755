/*
 * Starts LoyaltyRewardsActivity for the Rewards Center and passes the isPrimary flag through to
 * its intent.
 */
package com.taltelin.mobile.rewardscenter.navigator

import android.content.Context
import com.taltelin.mobile.loyaltyrewards.navigation.RewardsCenterOutwardNavigation
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import javax.inject.Inject

/**
 * Navigator for Rewards Center destinations outside the Rewards Center module.
 */
class RewardsCenterOutwardNavigationRouter @Inject constructor() :
    RewardsCenterOutwardNavigation {
    override fun openMonthDetails(context: Context?, isPrimary: Boolean) {
        // A null context makes the call a silent no-op, and no activity is started.
        context?.let {
            context.startActivity(LoyaltyRewardsActivity.buildIntent(context, isPrimary))
        }
    }
}
