/*
 * Shows the outcome of a cash-out and starts the redemption itself. It reads the account type,
 * PayPal id and balance from a view model shared with the activity. Once a balance arrives while
 * the account type is known and nothing has been sent, it builds a request and calls
 * redeemCashBack at most once. The status stream then switches the screen between a loading
 * indicator and a result view, with highlighted text and analytics. The sent flag survives
 * recreation through the saved state.
 */
package com.taltelin.mobile.coupon.cashback.savings.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.analytics.values.AppPageName
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.databinding.FragmentCashOutCompleteBinding
import com.taltelin.mobile.http.error.ErrorEventConstants
import com.taltelin.mobile.savings.cashout.api.model.CashOutRedemptionsRequest
import com.taltelin.mobile.savings.cashout.model.CashOutAccountType
import com.taltelin.mobile.savings.cashout.model.CashOutDisplayBalance
import com.taltelin.mobile.savings.cashout.vm.CashBackCashOutViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class CashOutCompleteFragment :
    ViewBindingFragment<FragmentCashOutCompleteBinding>(FragmentCashOutCompleteBinding::inflate) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the values gathered on earlier cash-out screens are visible here;
     * viewModelFactory must be injected before the first access in observeAll.
     */
    private val cashOutViewModel: CashBackCashOutViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Holds the balance with a leading "$", built by the balance observer.
     */
    private var cashOutBalance: String? = null
    private var cashOutPaypalId: String? = null
    /**
     * Holds one of the companion string constants, not the enum; it stays null until the
     * account-type observer fires.
     */
    private var cashOutAccountType: String? = null
    /**
     * Guards the one-time redemption request; it is set before the request is made.
     */
    private var isRedemptionSent = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_REDEMPTION_SENT, isRedemptionSent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The OR keeps a true value still held in memory when only the view is recreated, and
        // restores it from the saved state after the fragment is recreated.
        isRedemptionSent = isRedemptionSent || savedInstanceState?.getBoolean(KEY_REDEMPTION_SENT) == true
        observeAll()
        setClickListeners()
        // The screen starts in the loading state until a Loaded status arrives.
        setLoadingState(true)
    }

    private fun observeAll() {
        // Registered before the balance observer so the account type can be set first when both
        // values are already present; if it is still null, that balance emission sends nothing.
        cashOutViewModel.currentCashOutAccountType.observe(viewLifecycleOwner) {
            cashOutAccountType = when (it) {
                CashOutAccountType.SHOPPER_CARD -> ACCOUNT_TYPE_SHOPPER_CARD
                CashOutAccountType.PAYPAL -> ACCOUNT_TYPE_PAY_PAL
            }
        }

        cashOutViewModel.currentPaypalIdLiveData.observe(viewLifecycleOwner) {
            cashOutPaypalId = it
        }

        cashOutViewModel.currentCashOutBalanceLiveData.observe(viewLifecycleOwner) {
            // "$$it" is a literal dollar sign followed by the value, so a value printing as 10.00
            // gives "$10.00".
            cashOutBalance = "$$it"
            cashOutBalance?.let { balance ->
                cashOutAccountType?.takeIf { !isRedemptionSent }?.let { accountType ->
                    isRedemptionSent = true
                    // The amount swaps the symbol for a currency code, so "$10.00" becomes "USD
                    // 10.00". paypalId is whatever was last observed and may be null for
                    // shopper-card cash-outs.
                    val cashOutRequest = CashOutRedemptionsRequest(
                        amount = balance.replace("$", "USD "),
                        accountType = accountType,
                        paypalId = cashOutPaypalId
                    )
                    cashOutViewModel.redeemCashBack(cashOutRequest)
                }
            }
        }

        cashOutViewModel.cashOutStatusLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is CashOutDisplayBalance.Loading -> {
                    setLoadingState(true)
                }

                is CashOutDisplayBalance.Loaded -> {
                    // The description is only set for the two known account types; otherwise the
                    // text view keeps its previous text.
                    updateUI(
                        it.isSuccessful,
                        it.statusIcon,
                        it.statusIconColor,
                        it.titleText,
                        it.descriptionText,
                        it.showDisclaimer,
                        it.buttonText
                    )
                    setLoadingState(false)
                }
            }
        }
    }

    /**
     * Content views are made invisible rather than gone, so the layout keeps their space while the
     * spinner shows.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.cashOutConfirmationStateIconIv.invisible()
            binding.cashOutConfirmationTitleTv.invisible()
            binding.cashOutConfirmationDescriptionTv.invisible()
            binding.cashOutLoadingIndicator.visible()
        } else {
            binding.cashOutLoadingIndicator.gone()
            binding.cashOutConfirmationStateIconIv.visible()
            binding.cashOutConfirmationTitleTv.visible()
            binding.cashOutConfirmationDescriptionTv.visible()
        }
    }

    private fun updateUI(
        isSuccessful: Boolean,
        cashOutStateIcon: Int?,
        cashOutStateIconColor: Int,
        header: CharSequence,
        description: CharSequence,
        showDisclaimer: Boolean,
        buttonText: String
    ) {
        // Analytics fire on every Loaded emission, not just the first.
        sendAnalytics(isSuccessful, description.toString())

        // This match relies on the enum's toString producing the same text as the companion
        // constants.
        if (cashOutAccountType == CashOutAccountType.SHOPPER_CARD.toString()) {
            if (isSuccessful) {
                val spannableBucks = SpannableStringBuilder(description)
                highlightAmount(spannableBucks)
                binding.cashOutConfirmationDescriptionTv.text = spannableBucks
            } else {
                binding.cashOutConfirmationDescriptionTv.text = description
            }
        } else if (cashOutAccountType == CashOutAccountType.PAYPAL.toString()) {
            if (isSuccessful) {
                val spannableBucks = SpannableStringBuilder(description)
                highlightAmount(spannableBucks)
                val paypalId = cashOutViewModel.currentPaypalIdLiveData.value
                // Only the first occurrence of the PayPal id is made bold.
                if (paypalId != null && spannableBucks.contains(paypalId)) {
                    val startIndex = spannableBucks.indexOf(paypalId)
                    val endIndex = startIndex + paypalId.length

                    spannableBucks.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

                binding.cashOutConfirmationDescriptionTv.text = spannableBucks
            } else {
                binding.cashOutConfirmationDescriptionTv.text = description
            }
        }

        cashOutStateIcon?.let { binding.cashOutConfirmationStateIconIv.setImageResource(it) }
        val iconColor = getAttributeColor(cashOutStateIconColor)
        binding.cashOutConfirmationStateIconIv.setColorFilter(iconColor)

        binding.cashOutConfirmationTitleTv.text = header
        binding.returnToSavingsBtn.kdsButtonText = buttonText

        // The disclaimer is only ever shown here, never hidden again.
        if (showDisclaimer) {
            binding.cashOutConfirmationDisclaimerTv.visibility = View.VISIBLE
        }
    }

    private fun setClickListeners() {
        binding.returnToSavingsBtn.setOnClickListener {
            cashOutViewModel.currentCashOutBalanceLiveData.removeObservers(this)

            // Closing the activity ends the whole cash-out flow, not just this fragment.
            requireActivity().finish()
        }
    }

    /**
     * Resolves a theme attribute to the color resource it references, so the attribute must point
     * to a color resource and not hold an inline value.
     */
    private fun getAttributeColor(colorAttributeId: Int): Int {
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(colorAttributeId, typedValue, true)
        return ContextCompat.getColor(requireContext(), typedValue.resourceId)
    }

    // Colors the currency symbol and the cash out amount that follows it
    private fun highlightAmount(spannableBucks: SpannableStringBuilder) {
        val bucks = cashOutViewModel.getCurrencySymbol()
        // If the symbol is absent, the text is left unstyled.
        if (spannableBucks.contains(bucks)) {
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.kds_ink_color_positive_700
                )
            )
            val indexOfBucks = spannableBucks.indexOf(bucks)

            // The span covers the symbol plus the formatted balance. With "$" and a balance
            // formatted as "12.50", it spans 6 characters starting at the symbol. This assumes the
            // amount directly follows the symbol in the same format; with no balance, only the
            // symbol is colored.
            spannableBucks.setSpan(
                colorSpan,
                indexOfBucks,
                indexOfBucks + bucks.length + (cashOutViewModel.currentCashOutBalanceLiveData.value
                    ?.let { cashOutViewModel.decimalFormat.format(it).length } ?: 0),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    private fun sendAnalytics(isSuccessful: Boolean, description: String) {
        if (isSuccessful) {
            cashOutViewModel.sendInitAppScenario(AnalyticsPageName.Cashout.CashoutSuccess)
        } else {
            // Failures are reported with a fixed error code of 400, and the status description is
            // used as the error text.
            cashOutViewModel.sendCustomerFacingServiceErrorScenario(
                appPage = AppPageName.CashoutSuccess,
                componentName = if (cashOutAccountType == CashOutAccountType.SHOPPER_CARD.toString()) {
                    ComponentName.CashOutShoppersCard
                } else {
                    ComponentName.CashOutPaypal
                },
                errorCategory = ErrorCategory.CashOut,
                errorDescription = description,
                screenFlow = ErrorEventConstants.COUPONS.path,
                errorCode = 400
            )
        }
    }

    companion object {
        /**
         * These strings are what gets sent as accountType in the redemption request.
         */
        private const val ACCOUNT_TYPE_SHOPPER_CARD = "SHOPPER_CARD"
        private const val ACCOUNT_TYPE_PAY_PAL = "PAYPAL"
        /**
         * The Bundle key for isRedemptionSent.
         */
        private const val KEY_REDEMPTION_SENT = "key_redemption_sent"

        /**
         * Takes no arguments, because every input comes from the shared view model.
         */
        fun build(): CashOutCompleteFragment {
            return CashOutCompleteFragment()
        }
    }
}
