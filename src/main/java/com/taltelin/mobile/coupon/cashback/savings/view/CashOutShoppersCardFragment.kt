/*
 * Shows the confirmation step for cashing out the savings balance to the shopper's card, using a
 * cash-out view model shared with the host activity. When the view is created it wires the confirm
 * and back buttons, fills the title from the current balance and sends a page analytics event. On
 * each start it observes the balance LiveData again to cache the amount and whether it meets the
 * PayPal minimum. Confirming reports a complete-flow analytics event with those cached values,
 * records the shopper card as the account type, then asks the view model to show the completion
 * page.
 */
package com.taltelin.mobile.coupon.cashback.savings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowStepDescription
import com.taltelin.mobile.databinding.FragmentCashOutShoppersCardNewBinding
import com.taltelin.mobile.savings.cashout.model.CashOutAccountType
import com.taltelin.mobile.savings.cashout.model.CashOutPage
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Cash out to shopper's card.
 *
 */
class CashOutShoppersCardFragment :
    ViewBindingFragment<FragmentCashOutShoppersCardNewBinding>(
        FragmentCashOutShoppersCardNewBinding::inflate
    ) {

    companion object {
        /**
         * Minimum amount in dollars required for sending cash out to paypal
         */
        private const val MIN_PAY_PAL_TRANSFER_AMOUNT = 20.0

        /**
         * Create a new instance.
         *
         * @return [CashOutShoppersCardFragment]
         */
        fun build() = CashOutShoppersCardFragment()
    }

    /**
     * Stays null until the balance LiveData delivers a value; until then the confirm handler
     * reports 0.0 for it.
     */
    private var cashOutAmount: Double? = null
    /**
     * True only when the cached amount is at least 20.0, so a balance of 19.99 gives false and
     * 20.0 gives true.
     */
    private var isPayPalAvailable = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so the balance and page switching are shared with the other
     * cash-out screens; viewModelFactory must be injected before the first access in
     * onViewCreated.
     */
    private val cashOutViewModel: CashBackCashOutViewModel by activityViewModels { viewModelFactory }

    override fun onStart() {
        super.onStart()
        // Observing from onStart replaces the observer bound to viewLifecycleOwner by an earlier
        // start, so only one is active at a time.
        observeBalanceAmount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        setTitle()
        cashOutViewModel.sendInitAppScenario(AnalyticsPageName.Cashout.CashoutConfirm)
    }

    private fun observeBalanceAmount() {
        cashOutViewModel
            .currentCashOutBalanceLiveData
            .removeObservers(viewLifecycleOwner)
        cashOutViewModel
            .currentCashOutBalanceLiveData
            .observe(viewLifecycleOwner) {
                cashOutAmount = it
                // A null balance counts as 0.0, which leaves PayPal unavailable.
                isPayPalAvailable = (this.cashOutAmount ?: 0.0) >= MIN_PAY_PAL_TRANSFER_AMOUNT
            }
    }

    private fun setOnClickListeners() {
        binding.confirmSendToShoppersCardBtn.setOnClickListener {
            // The view model gets the live balance twice and the cached amount once, each falling
            // back to 0.0 when unset.
            cashOutViewModel.sendCompleteFlowScenario(
                CompleteFlowComponent.CashOutShoppersCard(
                    paypalAvailable = isPayPalAvailable,
                    cashOutAvailable = cashOutViewModel.cashOutMaxValue,
                    cashOutAmount = this.cashOutAmount?.toDouble() ?: 0.0,
                    CompleteFlowStepDescription.ShoppersCardAmountConfirmation
                ),
                ComponentName.CashOutShoppersCard,
                CompleteFlow.FlowStepDescription.ShoppersCardAmountConfirmation,
                cashOutViewModel.currentCashOutBalanceLiveData.value ?: 0.0,
                cashOutViewModel.currentCashOutBalanceLiveData.value ?: 0.0,
                cashOutAmount ?: 0.0
            )
            cashOutViewModel.setCashOutAccountType(CashOutAccountType.SHOPPER_CARD)
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_COMPLETE)
        }
        binding.backToCashOutBtn.setOnClickListener {
            // Going back switches the shared page state to the shopper's card cash-out page.
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_SHOPPERS_CARD)
        }
    }

    /**
     * Reads the balance only once, so a balance that is unset at view creation leaves the layout's
     * title text, and later balance changes do not update it.
     */
    private fun setTitle() {
        cashOutViewModel
            .currentCashOutBalanceLiveData
            .value
            ?.let { balance ->
                binding.savingsCashOutTitleTv.text =
                    context?.getString(
                        R.string.savings_cash_out_shopper_card_title,
                        cashOutViewModel.decimalFormat
                            .format(balance).toString()
                    )
            }
    }
}
