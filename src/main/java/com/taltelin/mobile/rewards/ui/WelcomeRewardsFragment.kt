/*
 * A welcome screen for rewards whose layout is inflated through the binding base class. It sends a
 * rewards splash analytics scenario when created and sets the activity title to the rewards
 * welcome string.
 */
package com.taltelin.mobile.rewards.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.databinding.FragmentRewardsWelcomeBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

internal class WelcomeRewardsFragment :
    ViewBindingFragment<FragmentRewardsWelcomeBinding>(
        FragmentRewardsWelcomeBinding::inflate
    ) {

    companion object {
        internal const val TAG = "WelcomeRewardsFragment"
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the host activity, so it is shared with that activity's other
     * fragments. The injected factory must be set before this is first read.
     */
    private val viewModel: LoyaltyRewardsViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate, so it does not repeat each time the view alone is recreated.
        viewModel.sendInitAppScenario(AnalyticsPageName.Rewards.RewardsSplash)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun updateActionBar() {
        activity?.setTitle(R.string.loyalty_rewards_welcome_toolbar_title)
    }
}
