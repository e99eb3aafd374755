/*
 * Shows a modal that either sends the customer to phone verification or lets them cancel, and
 * closes itself once the view model reports the phone as validated. The observer is set first,
 * then checkPhoneNumberValidationState asks for the state and the page view is recorded. Both
 * buttons record a navigation analytic with their own usage context before dismissing.
 */
package com.taltelin.mobile.krogerpay.ui.twofactor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.databinding.DialogTwoFactorModalBinding
import com.taltelin.mobile.krogerpay.viewmodel.TwoFactorModalViewModel
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity
import javax.inject.Inject

/**
 * Asks a customer whose mobile phone is not verified yet to verify it before using pay; a
 * verified phone closes the modal at once.
 */
class TwoFactorModalDialogFragment : ViewBindingDialogFragment<DialogTwoFactorModalBinding>(
    DialogTwoFactorModalBinding::inflate
) {

    /**
     * Filled by injection before the lazy viewModels delegate first reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: TwoFactorModalViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.msgHeader.text = getString(R.string.analytic_two_factor_modal_alert_msg)
        // Only VALIDATED dismisses; any other state, or a null from get(), leaves the modal open.
        viewModel.phoneValidationState.observe(viewLifecycleOwner) { event ->
            if (event.get() == TwoFactorModalViewModel.PhoneNumberValidationState.VALIDATED) {
                dismiss()
            }
        }
        viewModel.checkPhoneNumberValidationState()
        viewModel.displayPageAnalytic(PAGE_NAME)

        // The verification activity is started and the modal is dismissed right after, so it is
        // gone when the customer comes back.
        binding.proceedBtn.setOnClickListener {
            viewModel.sendNavigationAnalytic(PAGE_NAME, UsageContext.Custom(USAGE_VERIFY_PHONE))
            startActivity(
                VerifyPhoneNumberActivity.buildIntent(
                    requireContext(),
                    VerifyPhoneNumberActivity.Companion.LaunchedFrom.TALTELIN_PAY
                )
            )
            dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            viewModel.sendNavigationAnalytic(PAGE_NAME, UsageContext.Custom(USAGE_CANCEL))
            dismiss()
        }
    }

    companion object {
        const val TAG = "TwoFactorModalDialogFragment"
        /**
         * Both the page view and the button analytics are reported under the pay overview page.
         */
        private val PAGE_NAME = AnalyticsPageName.TaltelinPay.Overview
        private const val USAGE_VERIFY_PHONE = "verify phone"
        private const val USAGE_CANCEL = "cancel"

        /**
         * Takes no arguments, because the modal reads everything it needs from its view model.
         */
        fun build() = TwoFactorModalDialogFragment()
    }
}
