/*
 * Runs the SMS code step of profile completion by hosting an OtpVerificationFragment for the
 * shared model's phone number and getting its result through OtpVerificationCallback. On success
 * it marks phone verification as complete on the activity-scoped model, sends analytics, shows a
 * success toast and asks the model to load the next page. The close and re-enter buttons also act
 * only through that model.
 */
package com.taltelin.mobile.profilecompletion.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.otpverification.action.OtpVerificationCallback
import com.taltelin.mobile.otpverification.ui.OtpVerificationFragment
import com.taltelin.mobile.profilecompletion.R
import com.taltelin.mobile.profilecompletion.databinding.FragmentProfileValidateSmsBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class ProfileCompletionValidateSmsFragment :
    ViewBindingFragment<FragmentProfileValidateSmsBinding>(
        FragmentProfileValidateSmsBinding::inflate
    ),
    OtpVerificationCallback {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This screen is always shown as step 1 of viewModel.totalProfileCompletionSteps in the header
     * text.
     */
    private val stepCount = 1

    private val viewModel by activityViewModels<ProfileCompletionViewModel>(
        factoryProducer = { viewModelFactory }
    )

    private fun loadSmsCodeFragment() {
        val mobileEntryFragment =
            OtpVerificationFragment.buildOtpVerificationFragment(viewModel.phoneNumber)
        // The child fragment reports success or failure back to this fragment through this
        // callback.
        mobileEntryFragment.setCallback(this)
        // Because this uses replace, each call leaves a single OTP fragment in the container
        // rather than stacking another one under the same tag.
        childFragmentManager.beginTransaction().replace(
            binding.childFragmentContainer.id,
            mobileEntryFragment,
            "ValidateSMSCodeFragment"
        ).commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setView()
        loadSmsCodeFragment()
    }

    private fun setView() {
        // The step count is hidden only when both flags are true. If either flag is false, it
        // stays visible.
        binding.headerStepCount.visibility =
            if (viewModel.hideStoreBasedFeatures && viewModel.isAltIdCreated) {
                View.GONE
            } else View.VISIBLE
        binding.headerStepCount.text =
            getString(R.string.text_step_count, stepCount, viewModel.totalProfileCompletionSteps)
        binding.imageProfileBanner.setImageResource(viewModel.logoResourceId)
    }

    private fun setListeners() {
        binding.buttonClose.setOnClickListener {
            viewModel.showConfirmSkipDialog()
        }
        binding.buttonReEnterMobileNumber.setOnClickListener {
            viewModel.loadMobileVerifyPage()
        }
    }

    override fun onOtpVerificationSuccess() {
        // The flag is set first, before the analytics call, the toast and the page load below.
        viewModel.isPhoneVerificationComplete = true
        viewModel.sendContinueFlowAnalytics(2)
        KdsToast(binding.root, 1).show(
            getString(R.string.success),
            getString(R.string.successfully_verified_phone_number_message),
            ToastState.SUCCESS
        )
        viewModel.loadPostMobileVerificationPage()
    }

    override fun onOtpVerificationFailed(errorMessage: String?, endpoint: String, responseCode: Int) {
    }
}
