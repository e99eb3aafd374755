/*
 * Shows the one-time pin step of the verify-phone flow. When its view is created, it fills the
 * sub-header from the shared VerifyPhoneViewModel and puts an OtpVerificationFragment, built with
 * that view model's phone number, into its child container with itself as the callback. On success
 * it either fires complete-flow analytics and returns to the manage-phone screen, when launched
 * from my account, or sets a result and finishes the host activity. On failure it only reports an
 * error analytic. viewModelFactory must be injected before the view model is first read.
 */
package com.taltelin.mobile.verifyphone.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.taltelin.mobile.otpverification.action.OtpVerificationCallback
import com.taltelin.mobile.otpverification.ui.OtpVerificationFragment
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.verifyphone.R
import com.taltelin.mobile.verifyphone.databinding.FragmentValidatePhoneBinding
import com.taltelin.mobile.verifyphone.domain.VerifyPhoneView
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity.Companion.LaunchedFrom

import javax.inject.Inject

/**
 * Launches [OtpVerificationFragment] to enter the otp code (one-time pin).
 */
class ValidatePhoneNumberFragment :
    ViewBindingFragment<FragmentValidatePhoneBinding>(FragmentValidatePhoneBinding::inflate),
    OtpVerificationCallback {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so this fragment uses the same VerifyPhoneViewModel instance as
     * the activity and its other fragments.
     */
    private val verifyPhoneViewModel: VerifyPhoneViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCodeSubHeaderText()
        loadSmsCodeFragment()
    }

    private fun loadSmsCodeFragment() {
        val fragment = OtpVerificationFragment.buildOtpVerificationFragment(verifyPhoneViewModel.getPhoneNumber())
        // The callback is attached before the commit, so the child already has it when it starts.
        fragment.setCallback(this)
        // replace swaps out any fragment already in the container, so running onViewCreated again
        // still leaves one OTP child.
        childFragmentManager.beginTransaction()
            .replace(binding.childFragmentContainer.id, fragment, "ValidateSMSCodeFragment")
            .commit()
    }

    private fun setCodeSubHeaderText() {
        binding.enterCodeSubHeader.text = verifyPhoneViewModel.getFormattedSubText(
            getString(R.string.validate_sms_enter_code_subhead)
        )
    }

    override fun onOtpVerificationSuccess() {
        // Only a launch from my account stays in the flow; any other launch source leaves the
        // activity.
        if (verifyPhoneViewModel.launchedFrom == LaunchedFrom.MY_ACCOUNT) {
            verifyPhoneViewModel.fireCompleteFlowAnalytic(verifyPhoneViewModel.mobileChangeType)
            // The flag is set before the switch, so it is already true when the view model moves
            // to ManagePhone.
            verifyPhoneViewModel.showSuccessMessage = true
            verifyPhoneViewModel.switchScreen(VerifyPhoneView.ManagePhone)
        } else {
            // Result code reported to the launching activity after a successful verification
            requireActivity().setResult(12)
            // setResult comes first so that the code is attached before the activity closes.
            requireActivity().finish()
        }
    }

    /**
     * Reports only; the screen stays on the OTP step after a failure.
     */
    override fun onOtpVerificationFailed(errorMessage: String?, endpoint: String, responseCode: Int) {
        // A null or empty message, for example "", is replaced by the localized
        // error_enter_valid_code text.
        verifyPhoneViewModel.fireErrorAnalytic(
            errorMessage.takeIf { !it.isNullOrEmpty() }
                ?: getString(R.string.error_enter_valid_code),
            endpoint,
            responseCode
        )
    }

    companion object {
        private const val ARG_PHONE_NUMBER = "arg_phone_number"
        const val FRAGMENT_TAG = "ValidatePhoneNumberFragment"

        /**
         * Builds a [ValidatePhoneNumberFragment] populated with the specified [phoneNumber].
         */
        fun buildValidatePhoneNumberFragment(phoneNumber: String): ValidatePhoneNumberFragment {
            // The phone number goes into the arguments Bundle under ARG_PHONE_NUMBER, which the
            // framework keeps when the fragment is recreated.
            return ValidatePhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE_NUMBER, phoneNumber)
                }
            }
        }
    }
}
