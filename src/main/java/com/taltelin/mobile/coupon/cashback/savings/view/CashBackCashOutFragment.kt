/*
 * Shows the cash back balance on the first cash-out page and starts either the shopper's card or
 * the PayPal branch. The balance comes from SavingsCenterCashBackViewModel's flow, collected for
 * the view's lifetime. Each loaded value updates the label, stores the amount as the cash-out
 * balance on CashBackCashOutViewModel and decides whether PayPal is allowed. The two buttons
 * record the account type before switching pages.
 */
package com.taltelin.mobile.coupon.cashback.savings.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.coupon.cashback.savings.vm.SavingsCenterCashBackViewModel
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.savings.cashout.model.CashBackDisplayBalance
import com.taltelin.mobile.savings.cashout.model.CashOutAccountType
import com.taltelin.mobile.savings.cashout.model.CashOutPage
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The first cash-out page: shows the cash back balance and lets the user pick where it goes,
 * the shopper's card or PayPal (PayPal only from [MIN_PAY_PAL_TRANSFER_AMOUNT]).
 */
class CashBackCashOutFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val cashOutViewModel: CashBackCashOutViewModel by activityViewModels { viewModelFactory }

    private val cashBackViewModel by activityViewModels<SavingsCenterCashBackViewModel> { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.fragment_cash_back_cash_out

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val balanceTv = view.findViewById<TextView>(R.id.cash_back_cash_out_balance_tv)
        val payPalButton = view.findViewById<Button>(R.id.cash_back_cash_out_paypal_btn)
        val minimumTv = view.findViewById<TextView>(R.id.cash_back_cash_out_paypal_minimum_tv)
        // The minimum is shown with the view model's currency symbol and number format, the same
        // format the later pages use for amounts.
        minimumTv.text = getString(
            R.string.pay11_cash_out_paypal_minimum,
            cashOutViewModel.getCurrencySymbol() + cashOutViewModel.decimalFormat.format(MIN_PAY_PAL_TRANSFER_AMOUNT)
        )
        // PayPal cannot be picked before a balance has loaded.
        payPalButton.isEnabled = false

        // Collection stops when the view's lifecycle ends; balances that are not Loaded leave the
        // label and button as they were.
        viewLifecycleOwner.lifecycleScope.launch {
            cashBackViewModel.cashBackBalance.collect { balance ->
                if (balance is CashBackDisplayBalance.Loaded) {
                    val amount = balance.toDouble()
                    balanceTv.text = getString(R.string.pay11_cash_out_balance, balance.text)
                    // The whole balance is the starting amount; the amount pages may lower it.
                    cashOutViewModel.setCashOutBalance(amount)
                    // For example, a balance of 19.99 keeps PayPal disabled, while 20.00 enables
                    // it.
                    payPalButton.isEnabled = amount >= MIN_PAY_PAL_TRANSFER_AMOUNT
                }
            }
        }

        view.findViewById<Button>(R.id.cash_back_cash_out_shoppers_card_btn).setOnClickListener {
            // The account type is set before switching, so the next page and the completion page
            // can read it.
            cashOutViewModel.setCashOutAccountType(CashOutAccountType.SHOPPER_CARD)
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_SHOPPERS_CARD)
        }
        payPalButton.setOnClickListener {
            cashOutViewModel.setCashOutAccountType(CashOutAccountType.PAYPAL)
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_PAY_PAL)
        }
        // Sent on each view creation, including ones after a configuration change.
        cashOutViewModel.sendInitAppScenario(AnalyticsPageName.Cashout.CashoutChoose)
    }

    companion object {
        /** Minimum amount in dollars required for sending cash out to PayPal. */
        private const val MIN_PAY_PAL_TRANSFER_AMOUNT = 20.0

        fun build() = CashBackCashOutFragment()
    }
}
