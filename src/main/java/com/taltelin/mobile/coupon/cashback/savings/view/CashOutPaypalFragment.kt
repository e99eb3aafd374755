/*
 * Collects the PayPal email twice and passes it on to the cash out flow. Text watchers copy both
 * inputs into a fragment-scoped PayPal view model. Its emailsMatch LiveData drives the continue
 * button, the confirm field's error background and the mismatch message. Continue stores the first
 * email in the activity-scoped cash out view model and moves to the amount page, while back
 * returns to the landing page. An id already stored there is filled into both inputs, so coming
 * back keeps the entry.
 */
package com.taltelin.mobile.coupon.cashback.savings.view

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.components.TextWatcherAdapter
import com.taltelin.mobile.databinding.FragmentCashOutPaypalBinding
import com.taltelin.mobile.savings.cashout.model.CashOutPage
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutPayPalViewModel
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * Cash out to PayPal, first step: the PayPal email, typed twice. Continue is enabled only while
 * both entries are valid emails and match.
 */
class CashOutPaypalFragment : BaseFragment(R.layout.fragment_cash_out_paypal) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val cashOutViewModel: CashBackCashOutViewModel by activityViewModels { viewModelFactory }

    /**
     * Scoped to this fragment, so the two typed ids go away with it; only setPaypalId on continue
     * carries the email further.
     */
    private val payPalViewModel: CashBackCashOutPayPalViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCashOutPaypalBinding.bind(view)
        binding.cashOutPaypalEmailInput.inlineValidation = true
        binding.cashOutPaypalEmailConfirmInput.inlineValidation = true
        // A PayPal id chosen before (back from a later page) is filled in again.
        cashOutViewModel.currentPaypalIdLiveData.value?.let {
            binding.cashOutPaypalEmailInput.text = it
            binding.cashOutPaypalEmailConfirmInput.text = it
        }
        // The prefill above ran before the watchers were added, so the view model is seeded here
        // by hand; without it a prefilled pair would not reach emailsMatch until the next edit.
        payPalViewModel.paypalId = binding.cashOutPaypalEmailInput.text
        payPalViewModel.paypalConfirmId = binding.cashOutPaypalEmailConfirmInput.text

        binding.cashOutPaypalEmailInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                payPalViewModel.paypalId = s.toString()
            }
        })
        binding.cashOutPaypalEmailConfirmInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                payPalViewModel.paypalConfirmId = s.toString()
            }
        })
        payPalViewModel.emailsMatch.observe(viewLifecycleOwner) { match ->
            val valid = match && binding.cashOutPaypalEmailInput.isValid
            // Only the first input's validity is checked, which is enough because a match means
            // both hold the same text; e.g. two matching but invalid entries leave the button
            // disabled with no mismatch message.
            binding.confirmSendToPaypalBtn.setEnabledState(valid)
            binding.cashOutPaypalEmailConfirmInput.setBackgroundStateToError(!match)
            binding.cashOutPaypalInfo.text = if (match) "" else getString(R.string.pay11_cash_out_paypal_emails_mismatch)
        }
        // Disabled until emailsMatch first delivers. LiveData calls the observer above only once
        // the view lifecycle is started, so this line runs first and a prefilled matching pair
        // enables the button afterwards.
        binding.confirmSendToPaypalBtn.setEnabledState(false)

        binding.confirmSendToPaypalBtn.setOnClickListener {
            // Only the first email is stored; the confirm field serves just the match check.
            cashOutViewModel.setPaypalId(payPalViewModel.paypalId)
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_PAY_PAL_AMOUNT)
        }
        binding.backToCashOutBtn.setOnClickListener {
            // Back leaves any stored PayPal id in place, so returning here fills it in again.
            cashOutViewModel.switchScreen(CashOutPage.CASH_OUT_LANDING)
        }
        cashOutViewModel.sendInitAppScenario(AnalyticsPageName.Cashout.CashoutChoose)
    }

    companion object {
        fun build() = CashOutPaypalFragment()
    }
}
