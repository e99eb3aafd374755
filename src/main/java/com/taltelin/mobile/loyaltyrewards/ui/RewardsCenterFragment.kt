/*
 * Fills two summary cards, for the current and the previous month, from the view model's view
 * state. Each card first gets its month text from the view model's date texts, plus fixed labels
 * and a details click. The observer then fills in each month's summary, switches the loaders, or
 * shows an error in the header. The summary is loaded only on a first creation; after recreation
 * the view model, scoped to this fragment, gives back its last state.
 */
package com.taltelin.mobile.loyaltyrewards.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.loyaltyrewards.R
import com.taltelin.mobile.loyaltyrewards.data.RewardsSummary
import com.taltelin.mobile.loyaltyrewards.data.ViewState
import com.taltelin.mobile.loyaltyrewards.databinding.FragmentRewardsCenterBinding
import com.taltelin.mobile.loyaltyrewards.databinding.RewardPointSummaryCardBinding
import com.taltelin.mobile.loyaltyrewards.navigation.RewardsCenterOutwardNavigation
import com.taltelin.mobile.loyaltyrewards.viewmodel.RewardsCenterViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The Rewards Center: the fuel points of the current and the previous month, each card opening
 * that month's details.
 */
class RewardsCenterFragment :
    ViewBindingFragment<FragmentRewardsCenterBinding>(FragmentRewardsCenterBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var rewardsCenterOutwardNavigation: RewardsCenterOutwardNavigation

    /**
     * Created on first use, after injection, and scoped to this fragment through the injected
     * factory.
     */
    private val viewModel: RewardsCenterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RewardsCenterViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvFuelPointsHeader.setText(R.string.rewards_center_fuel_points_header)
        // Month texts from the view model show until a summary arrives, and show then replaces
        // them with the summary's dateText.
        binding.currentMonthCard.setUp(viewModel.primaryDateText, isPrimary = true)
        binding.previousMonthCard.setUp(viewModel.secondaryDateText, isPrimary = false)

        // Loading shows both loaders, and either a summary or an error hides them.
        viewModel.viewStatLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.LoadingState -> showLoading(true)
                is ViewState.RewardsSummaryState -> {
                    showLoading(false)
                    binding.currentMonthCard.show(state.primaryMonthRewardsSummary)
                    binding.previousMonthCard.show(state.secondaryMonthRewardsSummary)
                }
                is ViewState.ErrorState -> {
                    showLoading(false)
                    // The error replaces the header text, and a later summary does not put the
                    // header back until the view is created again.
                    binding.tvFuelPointsHeader.setText(R.string.rewards_service_generic_error)
                }
            }
        }
        if (savedInstanceState == null) {
            viewModel.loadRewardsSummary()
        }
    }

    /**
     * Gives one card its labels and details link; isPrimary tells the outward navigation which
     * month to open.
     */
    private fun RewardPointSummaryCardBinding.setUp(monthText: String, isPrimary: Boolean) {
        tvMonthYear.text = monthText
        tvCurrentBalanceLabel.setText(R.string.rewards_center_current_balance)
        tvExpirationDateLabel.setText(R.string.rewards_center_expires)
        viewDetails.setOnClickListener {
            // context here is the fragment's own, which is null once the fragment is detached, and
            // it is passed on as it is.
            rewardsCenterOutwardNavigation.openMonthDetails(context, isPrimary)
        }
    }

    /**
     * Fills one card from one month's summary.
     */
    private fun RewardPointSummaryCardBinding.show(summary: RewardsSummary) {
        tvMonthYear.text = summary.dateText
        // No fuel summary for the month means no points earned yet
        tvCurrentBalance.text = summary.currentBalanceText ?: getString(R.string.rewards_center_no_points)
        tvExpirationDate.text = summary.expiryDateText
    }

    /**
     * Both loaders always switch together, because the cards have no loading state of their own.
     */
    private fun showLoading(loading: Boolean) {
        val visibility = if (loading) View.VISIBLE else View.GONE
        binding.currentMonthCard.loader.visibility = visibility
        binding.previousMonthCard.loader.visibility = visibility
    }
}
