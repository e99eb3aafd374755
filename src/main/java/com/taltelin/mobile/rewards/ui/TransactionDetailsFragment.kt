/*
 * Shows the details of one rewards transaction, which buildTransactionDetailsFragment stores as a
 * Parcelable in the fragment arguments. When the view is created, the fragment reports an
 * analytics page through the activity-scoped view model and then fills the binding with signed
 * points, a description, the store, the date and the running balance. Each getter reads the
 * transaction from the arguments again. The test pointsAdded > 0 decides the earned or redeemed
 * wording and the color. Create the fragment only through the companion factory, or getTransaction
 * throws.
 */
package com.taltelin.mobile.rewards.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.databinding.FragmentRewardsTransactionDetailsBinding
import com.taltelin.mobile.rewards.domain.RewardsProgramTransaction
import com.taltelin.mobile.rewards.domain.displayDateAndTime
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class TransactionDetailsFragment : ViewBindingFragment<FragmentRewardsTransactionDetailsBinding>(FragmentRewardsTransactionDetailsBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is shared with the host activity and created lazily, so viewModelFactory must
     * be injected before onViewCreated first touches viewModel.
     */
    private val viewModel: LoyaltyRewardsViewModel by activityViewModels { viewModelFactory }

    override fun updateActionBar() {
        activity?.setTitle(R.string.loyalty_rewards_transaction_detail_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Rewards.RewardsTransactions)
        setupViews()
    }

    private fun setupViews() {
        setPointsTextColor()
        with(binding) {
            transDetailsPoints.text = getPointsText()
            transDetailsPointsDesc.text = getPointsDescriptionText()
            transDetailsStoreTitle.text = getStoreInfo()
            transDetailsDate.text = getTransactionDate()
            transDetailsRunningBalance.text = getString(R.string.loyalty_rewards_running_balance_amount, getRunningBalance())
        }
    }

    /**
     * Unparcels the transaction on every call. It throws IllegalStateException when the arguments
     * are missing or lack EXTRA_TRANSACTION, for example when the fragment was built with its
     * plain constructor.
     */
    private fun getTransaction(): RewardsProgramTransaction = arguments?.getParcelable(EXTRA_TRANSACTION) ?: throw IllegalStateException()

    /**
     * With pointsAdded 50 the text is "+50". With pointsAdded 0 and pointsDeducted 20 it is "-20".
     * Zero or negative pointsAdded always takes the deducted branch.
     */
    private fun getPointsText() = getTransaction().let { transaction ->
        if (transaction.pointsAdded > 0) "+" + transaction.pointsAdded else "-" + transaction.pointsDeducted
    }

    /**
     * Uses the same pointsAdded > 0 test as getPointsText so the wording matches the sign, e.g.
     * "20 points redeemed at".
     */
    private fun getPointsDescriptionText() = getTransaction().let { transaction ->
        if (transaction.pointsAdded > 0) {
            transaction.pointsAdded.toString() + " points earned at"
        } else transaction.pointsDeducted.toString() + " points redeemed at"
    }

    // Falls back to the location number when the store has no vanity name
    private fun getStoreInfo() = getTransaction().let { transaction ->
        transaction.storeVanityName.ifBlank { transaction.locationDescriptiveNumber }
    }

    private fun getTransactionDate() = getTransaction().displayDateAndTime()

    private fun getRunningBalance() = getTransaction().pointsBalance.toString()

    /**
     * Uses the same sign test to pick a theme attribute rather than a fixed color, so the color
     * follows the current theme.
     */
    private fun setPointsTextColor() {
        val transaction = getTransaction()
        binding.transDetailsPoints.setTextColor(
            requireContext().resolveColorAttribute(
                if (transaction.pointsAdded > 0) com.taltelin.mobile.rewards.R.attr.inkPositive else com.taltelin.mobile.rewards.R.attr.inkNegative
            )
        )
    }

    companion object {
        const val TAG = "TransactionDetailsFragment"
        /**
         * Private key shared by the factory, which writes it, and getTransaction, which reads it
         * back.
         */
        private const val EXTRA_TRANSACTION = "EXTRA_TRANSACTION"

        @JvmStatic
        fun buildTransactionDetailsFragment(transaction: RewardsProgramTransaction): TransactionDetailsFragment {
            val fragment = TransactionDetailsFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_TRANSACTION, transaction)
            fragment.arguments = args
            return fragment
        }
    }
}
