/*
 * Shows the last PayPal cash out step and hands off to the complete page. The balance and PayPal
 * id are read once from the activity-scoped cash out view model that the earlier steps filled,
 * then put into the title and description. Confirm records a complete-flow analytics scenario,
 * sets the account type to PayPal and switches to the complete page. Back returns to the PayPal
 * amount page. A page-view scenario is sent last, each time the view is created.
 */
package com.taltelin.mobile.coupon.cashback.savings.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowStepDescription
import com.taltelin.mobile.savings.cashout.model.CashOutAccountType
import com.taltelin.mobile.savings.cashout.model.CashOutPage
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * Cash out to PayPal, last step: confirms the amount and the PayPal email before the cash out is
 * sent from the complete page.
 */
class CashOutPayPalEmailFragment : BaseFragment(R.layout.fragment_cash_out_paypal_email) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment of it that uses activityViewModels gets this same
     * instance, and that is how the PayPal id and balance set on earlier pages reach this one. The
     * lazy delegate asks viewModelFactory only on first read, which happens in onViewCreated, so
     * the factory must be injected by then.
     */
    private val cashOutViewModel: CashBackCashOutViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, not observed: with no value yet the amount is 0.0. The click handlers below
        // capture this same number, so a later balance update changes neither the title nor the
        // analytics.
        val amount = cashOutViewModel.getCurrentCashOutBalanceLiveData().value ?: 0.0
        // A missing PayPal id gives an empty email in the description rather than null.
        val paypalId = cashOutViewModel.currentPaypalIdLiveData.value.orEmpty()
        // The currency symbol is put before the formatted amount, e.g. symbol $ and 12.5 formatted
        // as 12.50 give $12.50 as the format argument.
        view.findViewById<TextView>(R.id.cash_out_paypal_confirm_title_tv).text = getString(
            R.string.pay11_cash_out_paypal_confirm_title,
            cashOutViewModel.getCurrencySymbol() + cashOutViewModel.decimalFormat.format(amount)
        )
        view.findViewById<TextView>(R.id.cash_out_paypal_confirm_description_tv).text =
            getString(R.string.pay11_cash_out_paypal_confirm_description, paypalId)

        view.findViewById<Button>(R.id.cash_out_paypal_confirm_btn).setOnClickListener {
            // The same amount fills the available, pending clearance and cash out fields, so the
            // scenario reports the whole balance as cashed out.
            cashOutViewModel.sendCompleteFlowScenario(
                CompleteFlowComponent.CashOutPaypal(
                    paypalAvailable = true,
                    cashOutAvailable = amount,
                    cashOutAmount = amount,
                    flowStepDescription = CompleteFlowStepDescription.PaypalEmailConfirmation
                ),
                ComponentName.CashOutPaypal,
                CompleteFlow.FlowStepDescription.PaypalEmailConfirmation,
                available = amount,
                pendingClearance = amount,
                cashOutAmount = amount
            )
            // The account type must be set before switching, since the complete page sends the
            // cash out with it.
            cashOutViewModel.setCashOutAccountType(CashOutAccountType.PAYPAL)
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_COMPLETE)
        }
        view.findViewById<Button>(R.id.cash_out_paypal_confirm_back_btn).setOnClickListener {
            // Back leaves the shared view model as it is, so the stored PayPal id stays and the
            // amount page can be confirmed again.
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_PAY_PAL_AMOUNT)
        }
        // Sent on each onViewCreated, so a recreated view records the page again.
        cashOutViewModel.sendInitAppScenario(AnalyticsPageName.Cashout.CashoutConfirm)
    }

    companion object {
        /**
         * Takes no arguments, because everything shown comes from the shared view model.
         */
        fun build() = CashOutPayPalEmailFragment()
    }
}
