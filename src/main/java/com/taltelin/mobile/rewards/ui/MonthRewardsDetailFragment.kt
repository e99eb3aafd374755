/*
 * Shows one month's fuel points, chosen by a boolean argument: true for the current month, false
 * for the previous one. The data comes from the shared LoyaltyRewardsViewModel. onViewCreated sets
 * the label and the list, observes summaries and transactions, and then calls loadTransactions,
 * which loads summaries first when they are not yet a Success. Tapping a row asks for the
 * transaction detail screen, which the activity adds to the back stack.
 */
package com.taltelin.mobile.rewards.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.databinding.FragmentMonthRewardsDetailBinding
import com.taltelin.mobile.rewards.domain.LoyaltyRewardsView
import com.taltelin.mobile.rewards.domain.RewardsProgramTransaction
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The fuel points of one month: balance, earned and redeemed points, and its transactions.
 */
class MonthRewardsDetailFragment :
    ViewBindingFragment<FragmentMonthRewardsDetailBinding>(FragmentMonthRewardsDetailBinding::inflate),
    ViewAllTransactionsAdapter.AdapterHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: LoyaltyRewardsViewModel by activityViewModels { viewModelFactory }

    /**
     * The value is read from arguments on each access, so it survives recreation. A fragment
     * created without newInstance falls back to the current month.
     */
    private val isPrimaryMonth: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_PRIMARY_MONTH, true) ?: true

    /**
     * The adapter is created with the fragment and outlives its views. Each new view reattaches
     * it, and the transactions observer refills it.
     */
    private val adapter = ViewAllTransactionsAdapter(this)

    override fun updateActionBar() {
        activity?.setTitle(R.string.loyalty_rewards_month_detail_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Rewards.RewardsDetail)
        with(binding) {
            rewardsFuelMonth.text = viewModel.monthName(isPrimaryMonth)
            transactions.layoutManager = LinearLayoutManager(context)
            transactions.adapter = adapter
            termsAndConditions.setOnClickListener {
                FuelPointsTermsAndConditionsDialog.showDialog(childFragmentManager)
            }
        }
        viewModel.summaries.observe(viewLifecycleOwner) {
            val summary = viewModel.monthSummary(isPrimaryMonth)
            // A missing summary or missing fields show zeros, for example before summaries load or
            // when that month has no fuel summary.
            binding.rewardsFuelPointsValue.text = summary?.pointsBalanceString.orEmpty().ifEmpty { "0" }
            binding.pointsEarnedValue.text = (summary?.pointsAdded ?: 0).toString()
            binding.pointsRedeemedValue.text = (summary?.pointsDeducted ?: 0).toString()
        }
        viewModel.transactions.observe(viewLifecycleOwner) { adapter.transactions = it }
        // This call is the only source of the list. When the month has no fuel summary, the list
        // is set to empty and no transaction request is made.
        viewModel.loadTransactions(isPrimaryMonth)
    }

    override fun onTransactionClicked(position: Int, transaction: RewardsProgramTransaction) {
        viewModel.navigateTo(LoyaltyRewardsView.ViewTransactionDetail(transaction))
    }

    companion object {
        const val TAG = "MonthRewardsDetailFragment"
        private const val EXTRA_IS_PRIMARY_MONTH = "EXTRA_IS_PRIMARY_MONTH"

        @JvmStatic
        fun newInstance(isPrimaryMonth: Boolean) = MonthRewardsDetailFragment().apply {
            arguments = Bundle().apply { putBoolean(EXTRA_IS_PRIMARY_MONTH, isPrimaryMonth) }
        }
    }
}
