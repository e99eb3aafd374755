/*
 * Shows a screen where the user picks SMS or email to recover their account, using an
 * AccountRecoveryOptionsResponse passed in as a serialized fragment argument. onViewCreated reads
 * that argument, shows or hides the SMS option, observes the view model, then wires the radio
 * group and continue button. The view model is shared with the host activity: it receives the send
 * requests and reports results back through LiveData, which become navigation or error toasts
 * here. The argument must be read before setupViewModelListeners, which reads the lateinit
 * response.
 */
package com.taltelin.mobile.forgotpassword.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.extensions.exhaustive
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordViewModel.EmailSentResult
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.user.service.response.AccountRecoveryOptionsResponse
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.databinding.FragmentAccountRecoveryOptionsBinding
import javax.inject.Inject

@Deprecated(
    message = "Native forgot password is now deprecated. This functionality is included " +
        "in the new authorization code (webview) flow"
)
class AccountRecoveryOptionsFragment :
    ViewBindingFragment<FragmentAccountRecoveryOptionsBinding>(
        inflate = FragmentAccountRecoveryOptionsBinding::inflate
    ) {

    companion object {
        const val FRAGMENT_TAG = "EnterEmailAccountRecoveryFragment"
        private const val ACCOUNT_RECOVERY_OPTIONS = "AccountRecoveryOptions"

        /**
         * Stores the response under ACCOUNT_RECOVERY_OPTIONS so
         * filterAccountRecoveryOptionsResponse can read it back after the fragment is created or
         * recreated.
         */
        fun buildFragment(
            accountRecoveryOptionsResponse: AccountRecoveryOptionsResponse
        ): AccountRecoveryOptionsFragment {
            return AccountRecoveryOptionsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ACCOUNT_RECOVERY_OPTIONS, accountRecoveryOptionsResponse)
                }
            }
        }
    }

    private lateinit var accountRecoveryOptionsResponse: AccountRecoveryOptionsResponse

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so this fragment shares one instance with the activity and its other
     * fragments; the injected factory must be set before viewModel is first read.
     */
    private val viewModel: ForgotPasswordViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Continue stays disabled until a radio button is checked, which the listener in
        // setupChangeListeners detects.
        binding.accountRecoveryOptionsContinueButton.disable()
        filterAccountRecoveryOptionsResponse()
        setupViewModelListeners()
        setupChangeListeners()
    }

    /**
     * Reads the argument back; any non-matching or null value asks the view model to finish the
     * parent, with no success message and not logged in.
     */
    private fun filterAccountRecoveryOptionsResponse() {
        val bundle = arguments?.getSerializable(ACCOUNT_RECOVERY_OPTIONS)

        if (bundle is AccountRecoveryOptionsResponse) {
            accountRecoveryOptionsResponse = bundle
        } else {
            // Arguments are missing or of the wrong type, so finish the parent
            viewModel.setFinishParentLiveData(null, showResetSuccessMessage = false, loggedIn = false)
        }
    }

    private fun setupViewModelListeners() {
        with(accountRecoveryOptionsResponse) {
            // The SMS choice and its subhead appear only when the response allows SMS reset;
            // otherwise both are gone and only email can be picked.
            if (isSmsResetAvailable()) {
                with(binding) {
                    radioButtonSms.visible()
                    radioButtonSmsSubhead.visible()
                    radioButtonSmsSubhead.text = smsSubHeadString()
                }
            } else {
                with(binding) {
                    radioButtonSms.gone()
                    radioButtonSmsSubhead.gone()
                }
            }
        }

        // Observe email sent
        viewModel.forgotPasswordEmailSentResultLiveData.observe(viewLifecycleOwner) {
            // exhaustive makes this when cover every EmailSentResult case; a Failure with a null
            // or blank message shows nothing.
            when (it) {
                EmailSentResult.Success -> {
                    viewModel.navigateToEmailSentFragment()
                }
                is EmailSentResult.Failure -> {
                    if (!it.message.isNullOrBlank()) {
                        KdsToast(
                            owner = this,
                            view = binding.radioGroup,
                            duration = 0
                        )
                            .show(
                                title = "",
                                message = it.message,
                                state = ToastState.ERROR
                            )
                    } else Unit
                }
            }.exhaustive
        }

        // Observe snack bar results
        viewModel.snackBarResultLiveData.observe(viewLifecycleOwner) {
            // Blank messages are ignored, so only non-blank text produces an error toast anchored
            // to the continue button.
            if (it.isNotBlank()) {
                KdsToast(
                    owner = viewLifecycleOwner,
                    view = binding.accountRecoveryOptionsContinueButton,
                    duration = 0
                ).show(
                    title = "",
                    message = it,
                    state = ToastState.ERROR
                )
            }
        }
    }

    private fun setupChangeListeners() {
        // Any other checked id, such as -1 when the group is cleared, disables continue again.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_sms -> binding.accountRecoveryOptionsContinueButton.enable()
                R.id.radio_button_email -> binding.accountRecoveryOptionsContinueButton.enable()
                else -> binding.accountRecoveryOptionsContinueButton.disable()
            }
        }

        binding.accountRecoveryOptionsContinueButton.setOnClickListener {
            // SMS is tested first; if neither button is checked, the click does nothing.
            when {
                binding.radioButtonSms.isChecked -> {
                    // isResending is false because this is the first request from this screen.
                    viewModel.sendSms(isResending = false)
                }
                binding.radioButtonEmail.isChecked -> {
                    viewModel.sendForgotPasswordEmail(
                        accountRecoveryOptionsResponse.emailAddress,
                        false
                    )
                }
            }
        }
    }
}
