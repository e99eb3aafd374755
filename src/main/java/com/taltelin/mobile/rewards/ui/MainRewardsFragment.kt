/*
 * Fills the two month labels, wires the month rows and the FAQs button to navigateTo, and shows
 * each month's fuel points once summaries arrive. Every view creation calls loadSummaries. Its
 * result reaches the summaries observer, which finds each month's fuel summary through
 * monthSummary.
 */
package com.taltelin.mobile.rewards.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.FragmentRewardsMainBinding
import com.taltelin.mobile.rewards.domain.LoyaltyRewardsView
import com.taltelin.mobile.rewards.domain.SummariesResult
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The rewards overview: fuel points of this and last month, and the way to the FAQs.
 */
class MainRewardsFragment :
    ViewBindingFragment<FragmentRewardsMainBinding>(FragmentRewardsMainBinding::inflate) {

    companion object {
        const val TAG = "MainRewardsFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banner: TaltelinBanner

    private val viewModel: LoyaltyRewardsViewModel by activityViewModels { viewModelFactory }

    override fun updateActionBar() {
        activity?.setTitle(R.string.loyalty_rewards_main_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Rewards.RewardsActivity)
        with(binding) {
            rewardsFuelMonthPrimary.text = viewModel.monthName(true)
            rewardsFuelMonthSecondary.text = viewModel.monthName(false)
            primaryMonth.setOnClickListener { viewModel.navigateTo(LoyaltyRewardsView.MonthView(true)) }
            secondaryMonth.setOnClickListener { viewModel.navigateTo(LoyaltyRewardsView.MonthView(false)) }
            viewFaqButton.setOnClickListener { viewModel.navigateTo(LoyaltyRewardsView.AboutView) }
            transactionOne.root.isVisible = false
            transactionTwo.root.isVisible = false
            transactionThree.root.isVisible = false
        }
        // The observer is registered before loadSummaries, so a result held from an earlier load
        // shows when the view starts and is then replaced by the new one.
        viewModel.summaries.observe(viewLifecycleOwner) { result ->
            // A failed load shows no points rather than stale ones.
            val success = result as? SummariesResult.Success
            // Every missing case falls through to "0": a failed load, no fuel summary for the
            // month, or a null or empty balance string. For example, a Success that holds only
            // last month's fuel summary shows that balance on the second row and 0 on the first.
            binding.rewardsFuelPointsValuePrimary.text =
                success?.let { viewModel.monthSummary(true)?.pointsBalanceString }.orEmpty().ifEmpty { "0" }
            binding.rewardsFuelPointsValueSecondary.text =
                success?.let { viewModel.monthSummary(false)?.pointsBalanceString }.orEmpty().ifEmpty { "0" }
        }
        // This runs on every view creation, including the return from a month or the FAQs, so
        // balances are fetched again each time this screen comes back.
        viewModel.loadSummaries()
    }
}
