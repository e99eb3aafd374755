/*
 * Finishes the cash out: on first display it builds a redemption request from the account type,
 * amount and PayPal id held by CashBackCashOutViewModel and passes it to redeemCashBack. The view
 * model's cashOutStatusLiveData drives the screen, with a loader while Loading and the result
 * texts, icon, disclaimer and remaining balance once Loaded. Each Loaded result also sends a
 * success or an error analytics scenario. The return button closes the whole activity.
 */
package com.taltelin.mobile.coupon.cashback.savings.view

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.databinding.FragmentCashOutCompleteNewBinding
import com.taltelin.mobile.http.error.ErrorEventConstants
import com.taltelin.mobile.savings.cashout.api.model.CashOutBalance
import com.taltelin.mobile.savings.cashout.api.model.CashOutRedemptionsRequest
import com.taltelin.mobile.savings.cashout.model.CashOutAccountType
import com.taltelin.mobile.savings.cashout.model.CashOutDisplayBalance
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * The last cash-out page (balance-based screens): sends the cash out once and shows its result,
 * with the balance left after a successful one.
 */
class CashOutCompleteFragmentNew : BaseFragment(R.layout.fragment_cash_out_complete_new) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val cashOutViewModel: CashBackCashOutViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCashOutCompleteNewBinding.bind(view)
        // Starts in loading state, so no texts show before a result arrives.
        setLoadingState(binding, true)
        binding.returnToSavingsBtn.setOnClickListener { requireActivity().finish() }

        // Observed with the view lifecycle, so a recreated view receives the latest status at
        // once, including a Loaded result.
        cashOutViewModel.cashOutStatusLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is CashOutDisplayBalance.Loading -> setLoadingState(binding, true)
                is CashOutDisplayBalance.Loaded -> {
                    showResult(binding, it)
                    setLoadingState(binding, false)
                }
            }
        }
        // Sent once per view: a view recreated after the result keeps the result shown.
        if (savedInstanceState == null && cashOutViewModel.cashOutStatusLiveData.value == null) {
            // With no account type or no amount nothing is sent, and the loader stays shown.
            val accountType = cashOutViewModel.cashOutAccountType ?: return
            val amount = cashOutViewModel.getCurrentCashOutBalanceLiveData().value ?: return
            // The amount is prefixed with USD and uses the shared format: if that formats 25 as
            // "25.00", the request carries "USD 25.00". The PayPal id is sent only for PayPal and
            // is null if that LiveData holds no value.
            cashOutViewModel.redeemCashBack(
                CashOutRedemptionsRequest(
                    amount = "USD " + cashOutViewModel.decimalFormat.format(amount),
                    accountType = accountType.name,
                    paypalId = if (accountType == CashOutAccountType.PAYPAL) {
                        cashOutViewModel.currentPaypalIdLiveData.value
                    } else {
                        null
                    }
                )
            )
        }
    }

    private fun setLoadingState(binding: FragmentCashOutCompleteNewBinding, isLoading: Boolean) {
        // Content turns INVISIBLE rather than GONE so it keeps its space while loading; the
        // indicator is removed with GONE once done.
        val content = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding.cashOutConfirmationStateIconIv.visibility = content
        binding.cashOutConfirmationTitleTv.visibility = content
        binding.cashOutConfirmationDescriptionTv.visibility = content
        binding.cashOutLoadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showResult(binding: FragmentCashOutCompleteNewBinding, result: CashOutDisplayBalance.Loaded) {
        binding.cashOutConfirmationTitleTv.text = result.titleText
        binding.cashOutConfirmationDescriptionTv.text = result.descriptionText
        // A null icon leaves whatever image the view already has; the tint is applied either way.
        result.statusIcon?.let { binding.cashOutConfirmationStateIconIv.setImageResource(it) }
        binding.cashOutConfirmationStateIconIv.setColorFilter(getAttributeColor(result.statusIconColor))
        binding.returnToSavingsBtn.text = result.buttonText
        binding.successKroji.visibility = if (result.isSuccessful) View.VISIBLE else View.GONE
        binding.cashOutConfirmationDisclaimerMessage.visibility = if (result.showDisclaimer) View.VISIBLE else View.GONE
        // Only a Content balance with redemption details gives a remaining total; any other
        // balance clears and hides the line.
        val remaining = (result.balance as? CashOutBalance.Content)?.redemptionDetails?.total
        binding.cashOutRemainingBalanceTv.text = remaining.orEmpty()
        binding.cashOutRemainingBalanceTv.visibility = if (remaining.isNullOrEmpty()) View.GONE else View.VISIBLE

        // This runs on every Loaded delivery, so a recreated view sends the scenario again.
        if (result.isSuccessful) {
            cashOutViewModel.sendInitAppScenario(AnalyticsPageName.Cashout.CashoutSuccess)
        } else {
            cashOutViewModel.sendCustomerFacingServiceErrorScenario(
                appPage = AppPageName.CashoutSuccess,
                componentName = if (cashOutViewModel.cashOutAccountType == CashOutAccountType.SHOPPER_CARD) {
                    ComponentName.CashOutShoppersCard
                } else {
                    ComponentName.CashOutPaypal
                },
                errorCategory = ErrorCategory.CashOut,
                errorDescription = result.descriptionText.toString(),
                screenFlow = ErrorEventConstants.COUPONS.path,
                errorCode = 400
            )
        }
    }

    private fun getAttributeColor(colorAttributeId: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs is true so a reference attribute resolves through to its resource; the
        // attribute must end at a colour resource, because its resourceId, not the resolved data,
        // is what gets looked up.
        requireContext().theme.resolveAttribute(colorAttributeId, typedValue, true)
        return ContextCompat.getColor(requireContext(), typedValue.resourceId)
    }

    companion object {
        fun build() = CashOutCompleteFragmentNew()
    }
}
