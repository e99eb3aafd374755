/*
 * Shows the shopper's card cash-out confirmation page and drives it through the activity-scoped
 * CashBackCashOutViewModel that it shares with the other cash-out pages. onViewCreated wires the
 * two buttons and sends the init analytics scenario. onStart caches the latest balance and PayPal
 * eligibility from the balance LiveData. The confirm handler reads that cached state to report a
 * complete-flow scenario, stores the chosen account type and switches the page.
 */
package com.taltelin.mobile.coupon.cashback.savings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowStepDescription
import com.taltelin.mobile.databinding.FragmentCashOutShoppersCardBinding
import com.taltelin.mobile.savings.cashout.model.CashOutAccountType
import com.taltelin.mobile.savings.cashout.model.CashOutPage
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class CashOutShoppersCardFragmentOld :
    ViewBindingFragment<FragmentCashOutShoppersCardBinding>(FragmentCashOutShoppersCardBinding::inflate) {

    /**
     * Must be injected before cashOutViewModel is first read, because the delegate's lambda pulls
     * the factory at that moment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so page switches and the account type set here are visible to
     * the other cash-out pages.
     */
    private val cashOutViewModel: CashBackCashOutViewModel by activityViewModels { viewModelFactory }

    /**
     * Stays null until the LiveData first emits; until then the confirm handler reports 0.0.
     */
    private var cashOutAmount: Double? = null
    private var isPayPalAvailable: Boolean = false

    override fun onStart() {
        super.onStart()
        observeBalanceAmount()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        cashOutViewModel.sendInitAppScenario(AnalyticsPageName.Cashout.CashoutConfirm)
    }

    private fun observeBalanceAmount() {
        // Registered in onStart against viewLifecycleOwner, replacing the observer of an earlier
        // start; LiveData redelivers the latest value, keeping both fields current after the view
        // is recreated.
        cashOutViewModel.currentCashOutBalanceLiveData.removeObservers(viewLifecycleOwner)
        cashOutViewModel.currentCashOutBalanceLiveData.observe(viewLifecycleOwner) { balanceAmount ->
            cashOutAmount = balanceAmount
            // A null balance counts as 0.0, so it is below the threshold. For example, 19.99 gives
            // false, while 20.0 and 35.5 give true.
            isPayPalAvailable = (cashOutAmount ?: 0.0) >= MIN_PAY_PAL_TRANSFER_AMOUNT
        }
    }

    private fun setOnClickListeners() {
        binding.confirmSendToShoppersCardBtn.setOnClickListener {
            // available and pendingClearance are both read straight from the LiveData at click
            // time, not from the cached field.
            cashOutViewModel.sendCompleteFlowScenario(
                CompleteFlowComponent.CashOutShoppersCard(
                    paypalAvailable = isPayPalAvailable,
                    cashOutAvailable = cashOutViewModel.cashOutMaxValue,
                    cashOutAmount = cashOutAmount ?: 0.0,
                    flowStepDescription = CompleteFlowStepDescription.ShoppersCardAmountConfirmation
                ),
                ComponentName.CashOutShoppersCard,
                CompleteFlow.FlowStepDescription.ShoppersCardAmountConfirmation,
                available = cashOutViewModel.currentCashOutBalanceLiveData.value ?: 0.0,
                pendingClearance = cashOutViewModel.currentCashOutBalanceLiveData.value ?: 0.0,
                cashOutAmount = cashOutAmount ?: 0.0
            )
            // Assigned before switchScreen, so the view model already holds SHOPPER_CARD when
            // CASH_OUT_COMPLETE is requested.
            cashOutViewModel.cashOutAccountType = CashOutAccountType.SHOPPER_CARD
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_COMPLETE)
        }
        
        binding.backToCashOutBtn.setOnClickListener { cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_LANDING) }
    }

    companion object {
        fun build(): CashOutShoppersCardFragmentOld {
            // Takes no arguments, because every value the page uses comes from the shared view
            // model.
            return CashOutShoppersCardFragmentOld()
        }

        /**
         * Compared against the balance amount in the observer with an inclusive >= test.
         */
        private const val MIN_PAY_PAL_TRANSFER_AMOUNT = 20.0
    }
}
