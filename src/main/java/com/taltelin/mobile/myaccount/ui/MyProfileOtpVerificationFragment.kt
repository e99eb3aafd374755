/*
 * Hosts the SMS code check inside the profile flow. When the view is created it sets the toolbar
 * title and sub-header through a view model shared with the host activity, then embeds an
 * OtpVerificationFragment for that view model's phone number. It registers itself as that child's
 * callback. On success it records the verified state on the shared view model and pops this screen
 * off the navigation back stack.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.databinding.FragmentValidateOtpBinding
import com.taltelin.mobile.otpverification.action.OtpVerificationCallback
import com.taltelin.mobile.otpverification.ui.OtpVerificationFragment
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * This fragment is used for validating the sms code
 */
class MyProfileOtpVerificationFragment : ViewBindingFragment<FragmentValidateOtpBinding>(
    inflate = FragmentValidateOtpBinding::inflate
), OtpVerificationCallback {

    companion object {
        const val FRAGMENT_TAG = "ValidatePhoneNumberFragment"
    }

    /**
     * Must be injected before onViewCreated first reads viewModel, because the delegate calls this
     * factory on first access and an unset lateinit throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the phone number and the verification flag are shared with the
     * host activity rather than owned by this fragment.
     */
    private val viewModel: MyNewAccountViewModel by activityViewModels { viewModelFactory }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateToolBar(getString(R.string.verify_phone_title))
        setCodeSubHeaderText()
        loadSmsCodeFragment()
    }

    /**
     * This method used to load the SMS Code fragment.
     */
    private fun loadSmsCodeFragment() {
        val otpFragment = OtpVerificationFragment.buildOtpVerificationFragment(
            phoneNumber = viewModel.getPhoneNumber()
        )
        // The callback is attached before the transaction commits, so a success from the child
        // always reaches onOtpVerificationSuccess.
        otpFragment.setCallback(this)
        // replace swaps out whatever child already sits in the container, so repeated view
        // creation leaves one OTP fragment instead of stacking them.
        childFragmentManager.beginTransaction()
            .replace(binding.childFragmentContainer.id, otpFragment, "ValidateSMSCodeFragment")
            .commit()
    }

    /**
     * Sets the formatted sub header text.
     */
    private fun setCodeSubHeaderText() {
        binding.enterCodeSubHeader.text = viewModel.getFormattedSubText(
            subTextRes = getString(R.string.validate_sms_enter_code_subhead)
        )
    }

    override fun onOtpVerificationSuccess() {
        // The flag is written to the shared view model before popping, so it is already set when
        // this screen leaves the back stack.
        viewModel.setPhoneVerificationComplete(true)
        findNavController().popBackStack()
    }

    override fun onOtpVerificationFailed(errorMessage: String?, endpoint: String, responseCode: Int) {
        // Failures are not handled on this screen.
    }
}
