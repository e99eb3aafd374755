/*
 * Shows a screen of four launchers, whose click listeners are set in onCreate. Three launchers
 * start their screens through each screen's own buildIntent, and the membership enrollment
 * launcher starts through its navigator. The companion builds the intent that opens this screen,
 * either directly or for a deep link.
 */
package com.taltelin.mobile.rewards.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.communityrewards.ui.CommunityRewardsActivity
import com.taltelin.mobile.databinding.RewardsLandingActivityBinding
import com.taltelin.mobile.loyaltyrewards.ui.RewardsCenterActivity
import com.taltelin.mobile.membership.enrollment.navigation.MembershipEnrollmentInwardNavigator
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject

/**
 * The rewards entry screen: launchers for loyalty rewards, the rewards center, community
 * rewards and the membership enrollment.
 */
class RewardsLandingActivity :
    ViewBindingNavigationActivity<RewardsLandingActivityBinding>(RewardsLandingActivityBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside with(binding) a bare this is the binding, so this@RewardsLandingActivity is
        // needed to pass the activity as the Context.
        with(binding) {
            loyaltyRewardsLauncher.setOnClickListener {
                startActivity(LoyaltyRewardsActivity.buildIntent(this@RewardsLandingActivity))
            }
            rewardsCenterLauncher.setOnClickListener {
                startActivity(RewardsCenterActivity.buildIntent(this@RewardsLandingActivity))
            }
            communityRewardsLauncher.setOnClickListener {
                startActivity(CommunityRewardsActivity.buildIntent(this@RewardsLandingActivity))
            }
            enrollmentLandingLauncher.setOnClickListener {
                MembershipEnrollmentInwardNavigator.startMembershipEnrollment(this@RewardsLandingActivity)
            }
        }
    }

    /**
     * JvmStatic lets Java call these functions on the class itself. The deep-link variant returns
     * exactly buildIntent(context), so its result is never null and does not depend on the
     * identifier, parameter values or source intent.
     */
    companion object {
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, RewardsLandingActivity::class.java)

        /** banner://rewards/fuelpoints opens the rewards landing screen. */
        @JvmStatic
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent,
        ): Intent? = buildIntent(context)
    }
}
