/*
 * Lets the user enter how much cash back to move to a shoppers card, seeding a custom stepper from
 * the cash-out view model's current balance and writing every stepper change back through
 * setCashOutBalance. Two doubles drive the screen: the requested amount, fed by the cash-out
 * LiveData, and the available balance, fed by the cash-back flow. Each change to either reruns
 * updateButtonState, which gates the confirm button and the error message. Both view models are
 * activity-scoped and built by the injected factory.
 */
package com.taltelin.mobile.coupon.cashback.savings.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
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
import com.taltelin.mobile.databinding.FragmentCashOutShoppersCardAmountBinding
import com.taltelin.mobile.savings.cashout.model.CashBackDisplayBalance
import com.taltelin.mobile.savings.cashout.model.CashOutPage
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CashOutShoppersCardAmountFragment :
    ViewBindingFragment<FragmentCashOutShoppersCardAmountBinding>(
        FragmentCashOutShoppersCardAmountBinding::inflate
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val analyticsPageName =
        AnalyticsPageName.Cashout.CashoutAmount

    /**
     * viewModelFactory must be injected before this lazy delegate is first read in onViewCreated,
     * or the lateinit access throws.
     */
    private val cashOutViewModel by activityViewModels<CashBackCashOutViewModel> { viewModelFactory }

    private val cashBackViewModel by activityViewModels<SavingsCenterCashBackViewModel> { viewModelFactory }

    /**
     * Both start at zero, so confirm stays disabled until a non-zero amount arrives and a Loaded
     * balance has been received.
     */
    var cashOutAmount = 0.0
    var cashBackBalanceAmount = 0.0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers attach, so the initial state uses the zero defaults.
        updateButtonState()
        setDescription()
        observeBalanceAmount()
        setOnClickListeners()
        setCustomEditTextListener()
        // Reads the LiveData value now so the stepper can be seeded before the observer first
        // delivers it. For example, "5.00" becomes "500", and "0.50" becomes "050" and then "50".
        cashOutAmount = cashOutViewModel.getCurrentCashOutBalanceLiveData().value ?: 0.0
        // The stepper takes the formatted amount as plain digits, without the decimal point
        binding.cashOutCustomStepper.text = (
            removeLeadingZeros(
                cashOutViewModel.decimalFormat.format(cashOutAmount).toString().replace(".", "")
            )
        )
        cashOutViewModel.sendInitAppScenario(analyticsPageName)
    }

    private fun observeBalanceAmount() {
        // Collection is cancelled when the view is destroyed. Emissions other than Loaded leave
        // the last balance in place.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                cashBackViewModel.cashBackBalance.collect {
                    if (it is CashBackDisplayBalance.Loaded) {
                        cashBackBalanceAmount = it.toDouble()
                        updateButtonState()
                    }
                }
            }
        }

        cashOutViewModel.getCurrentCashOutBalanceLiveData().observe(viewLifecycleOwner) {
            // A null amount counts as zero, which disables confirm.
            cashOutAmount = it ?: 0.0
            updateButtonState()
        }
    }

    private fun setDescription() {
        binding.savingsCashOutDescriptionTv.text =
            context?.getString(
                R.string.savings_cash_out_shoppers_card_amount_description,
                toCurrencyString(cashOutViewModel.getCashOutMaxValue())
            )
    }

    private fun setOnClickListeners() {
        binding.confirmSendToShoppersCardBtn.setOnClickListener {
            val flowStepDescription = FlowStepDescription.ShoppersCardEnterAmount
            cashOutViewModel.sendContinueFlowScenario(
                AnalyticsPageName.Cashout.CashoutAmount,
                AppPageName.CashoutAmount,
                ComponentName.CashOutShoppersCard,
                ContinueFlowComponentName.CashOutShoppersCard(
                    flowStepDescription
                ),
                flowStepDescription.value,
                false,
            )
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_SHOPPERS_CARD_CONFIRM)
        }
        binding.backToCashOutBtn.setOnClickListener {
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_LANDING)
        }
    }

    private fun setCustomEditTextListener() {
        binding.cashOutCustomStepper.setOnDataChangedListener {
            // A null stepper value is stored as 0.0 and described as zero currency, but it is not
            // announced.
            cashOutViewModel.setCashOutBalance(it ?: 0.0)

            val msg = it?.let { value ->
                toCurrencyString(value)
            } ?: toCurrencyString(0.0)

            // Puts the formatted currency on the inner digit container, so screen readers speak an
            // amount rather than bare digits.
            binding.cashOutCustomStepper.findViewById<LinearLayout>(com.dratetia.mobile.R.id.digit_container).contentDescription =
                msg

            if (it != null) {
                requireView().announceForAccessibility(msg)
            }
        }
    }

    private fun updateButtonState() {
        // For example, an amount of 30 against a balance of 25 disables the button and shows the
        // error. An amount of 0 only disables the button.
        binding.confirmSendToShoppersCardBtn.setEnabledState(
            (cashOutAmount != 0.0) && (cashOutAmount <= cashBackBalanceAmount)
        )
        binding.cashOutShoppersCardAmountErrorMessage.visibility = if (cashOutAmount > cashBackBalanceAmount) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun toCurrencyString(
        amount: Double,
        currency: Currency = Currency.getInstance(Locale.US)
    ): String {
        // Keeps the default locale's layout but forces US dollars with exactly two decimals, so
        // 5.0 becomes "$5.00" in a US locale.
        val numberFormat = NumberFormat.getCurrencyInstance()
        numberFormat.minimumFractionDigits = 2
        numberFormat.maximumFractionDigits = 2
        numberFormat.currency = currency
        return numberFormat.format(amount)
    }

    private fun removeLeadingZeros(text: String): String {
        val stringBuilder = StringBuilder(text)
        // Strips only leading '0' characters. An all-zero string such as "000" from 0.0 ends up
        // empty.
        while (stringBuilder.isNotEmpty() && stringBuilder.first().toString() == "0") {
            stringBuilder.deleteCharAt(0)
        }
        return stringBuilder.toString()
    }

    companion object {
        fun build() = CashOutShoppersCardAmountFragment()
    }
}
