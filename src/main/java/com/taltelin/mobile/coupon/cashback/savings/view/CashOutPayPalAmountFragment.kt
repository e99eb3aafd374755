/*
 * Lets the user choose how much to send to PayPal. The stepper writes each change into
 * CashBackCashOutViewModel's cash-out balance, whose LiveData feeds back into cashOutAmount, while
 * the cash back balance arrives from SavingsCenterCashBackViewModel's flow. Either update re-runs
 * updateButtonState, which checks the amount against the minimum, the balance and the view model's
 * maximum. Continue moves on to email confirmation and back returns to the PayPal page.
 */
package com.taltelin.mobile.coupon.cashback.savings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueFlowComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FlowStepDescription
import com.taltelin.mobile.coupon.cashback.savings.vm.SavingsCenterCashBackViewModel
import com.taltelin.mobile.databinding.FragmentCashOutPaypalAmountBinding
import com.taltelin.mobile.savings.cashout.model.CashBackDisplayBalance
import com.taltelin.mobile.savings.cashout.model.CashOutPage
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Cash out to PayPal, second step: the amount. It must be at least [MIN_PAY_PAL_TRANSFER_AMOUNT],
 * no more than the cash back balance and no more than the flow's maximum.
 */
class CashOutPayPalAmountFragment : BaseFragment(R.layout.fragment_cash_out_paypal_amount) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val cashOutViewModel: CashBackCashOutViewModel by activityViewModels { viewModelFactory }

    private val cashBackViewModel by activityViewModels<SavingsCenterCashBackViewModel> { viewModelFactory }

    private var cashOutAmount = 0.0
    /**
     * Stays 0.0 until a Loaded balance arrives, so until then every positive amount fails the
     * balance check.
     */
    private var cashBackBalanceAmount = 0.0
    /**
     * Nullable so callbacks arriving after onDestroyView find no view and return early.
     */
    private var binding: FragmentCashOutPaypalAmountBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCashOutPaypalAmountBinding.bind(view)
        this.binding = binding
        binding.cashOutPaypalAmountErrorMessage.messageLabel = getString(
            R.string.pay11_cash_out_paypal_amount_error,
            cashOutViewModel.getCurrencySymbol() + cashOutViewModel.decimalFormat.format(MIN_PAY_PAL_TRANSFER_AMOUNT)
        )
        // Starts from the amount already held, which the landing page sets to the whole balance.
        cashOutAmount = cashOutViewModel.getCurrentCashOutBalanceLiveData().value ?: 0.0
        // The stepper gets the amount as bare digits: with a two-decimal format, 25.00 becomes
        // "2500" and 5.50 becomes "550", with leading zeros trimmed.
        binding.cashOutPaypalAmountStepper.text = (
            cashOutViewModel.decimalFormat.format(cashOutAmount).replace(".", "").trimStart('0')
        )
        binding.cashOutPaypalAmountStepper.setOnDataChangedListener {
            // A null value is stored as 0.0, which disables the button without showing the error.
            cashOutViewModel.setCashOutBalance(it ?: 0.0)
        }
        // LiveData delivers its current value on observe, so the button state follows the stored
        // amount right away.
        cashOutViewModel.getCurrentCashOutBalanceLiveData().observe(viewLifecycleOwner) {
            cashOutAmount = it ?: 0.0
            updateButtonState()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            cashBackViewModel.cashBackBalance.collect {
                if (it is CashBackDisplayBalance.Loaded) {
                    cashBackBalanceAmount = it.toDouble()
                    updateButtonState()
                }
            }
        }
        binding.continueCashOutPaypalBtn.setOnClickListener {
            val flowStepDescription = FlowStepDescription.PaypalEnterAmount
            cashOutViewModel.sendContinueFlowScenario(
                AnalyticsPageName.Cashout.CashoutAmount,
                AppPageName.CashoutAmount,
                ComponentName.CashOutPaypal,
                ContinueFlowComponentName.CashOutPaypal(flowStepDescription),
                flowStepDescription.value,
                false,
            )
            // Analytics go first, then the page switch; the chosen amount stays in the view model
            // for the next pages.
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_PAY_PAL_EMAIL_CONFIRM)
        }
        binding.backToCashOutBtn.setOnClickListener {
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_PAY_PAL)
        }
        // Initial check, so the button and error match the starting amount before any update
        // arrives.
        updateButtonState()
        cashOutViewModel.sendInitAppScenario(AnalyticsPageName.Cashout.CashoutAmount)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun updateButtonState() {
        val binding = binding ?: return
        // For example, with a balance of 30 and a maximum of 500, 25 is valid, 15 is under the
        // minimum and 35 is over the balance.
        val valid = isValidPayPalAmount(cashOutAmount, cashBackBalanceAmount, cashOutViewModel.cashOutMaxValue)
        binding.continueCashOutPaypalBtn.setEnabledState(valid)
        // A zero amount only disables the button; any other invalid amount shows the error.
        binding.cashOutPaypalAmountErrorMessage.visibility =
            if (!valid && cashOutAmount != 0.0) View.VISIBLE else View.GONE
    }

    companion object {
        /** Minimum amount in dollars required for sending cash out to PayPal. */
        const val MIN_PAY_PAL_TRANSFER_AMOUNT = 20.0

        /** A PayPal amount is valid from the minimum up to both the balance and the maximum. */
        fun isValidPayPalAmount(amount: Double, balance: Double, maxValue: Double): Boolean =
            amount >= MIN_PAY_PAL_TRANSFER_AMOUNT && amount <= balance && amount <= maxValue

        fun build() = CashOutPayPalAmountFragment()
    }
}
