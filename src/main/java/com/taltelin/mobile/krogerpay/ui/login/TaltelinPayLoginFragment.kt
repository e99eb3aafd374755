/*
 * A dialog that asks the signed-in customer to re-enter their password. The email comes from the
 * view model and can't be edited; the button sends only the password. Three LiveData streams of
 * one-shot events drive the rest. loginState toggles the button and shows failures. viewState
 * handles authentication, forgotten password and sign-out. permissionCheckState chooses between
 * the next destination and phone verification.
 */
package com.taltelin.mobile.krogerpay.ui.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.taltelin.mobile.R
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.TaltelinPayLoginFragmentBinding
import com.taltelin.mobile.forgotpassword.ui.ForgotPasswordActivity
import com.taltelin.mobile.krogerpay.data.TaltelinPayEnrollmentStateCheck
import com.taltelin.mobile.krogerpay.ui.twofactor.TwoFactorModalDialogFragment
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayLoginViewModel
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayLoginViewModel.LoginState
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayLoginViewModel.ViewState
import com.taltelin.mobile.oauth.service.OAuthServiceManager.OAuthTokenResult
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import javax.inject.Inject

/**
 * First step of creating a Pay PIN: the signed-in customer confirms their password. Only after the
 * password is accepted (and the phone is verified) does the flow go on to PIN creation.
 */
class TaltelinPayLoginFragment : ViewBindingDialogFragment<TaltelinPayLoginFragmentBinding>(
    TaltelinPayLoginFragmentBinding::inflate
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banner: TaltelinBanner

    private val viewModel: TaltelinPayLoginViewModel by viewModels { viewModelFactory }

    /**
     * extraSessionTimedOut only decides whether the timeout message shows.
     */
    private val args: TaltelinPayLoginFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on each view creation, so it also runs again when the view is rebuilt.
        viewModel.onActivityCreated()
        binding.checkoutLoginSessionTimeoutMessage.visibility =
            if (args.extraSessionTimedOut) View.VISIBLE else View.GONE
        // Hidden until a login fails; it is also hidden again on each new attempt.
        binding.checkoutLoginVerifyAccountMessage.visibility = View.GONE
        binding.taltelinPayLoginVerifyAccountMessage.text =
            getString(R.string.pay12_login_confirm_password, banner.displayText)
        binding.checkoutLoginEmailField.text = viewModel.email
        binding.checkoutLoginEmailField.isEnabled = false
        binding.checkoutLoginButton.setOnClickListener {
            // Clears the previous failure text before the password is sent.
            binding.checkoutLoginVerifyAccountMessage.visibility = View.GONE
            viewModel.onLoginButtonClick(binding.checkoutLoginPasswordField.text)
        }
        binding.checkoutLoginForgotPassword.setOnClickListener { viewModel.onForgotPasswordLinkClick() }
        registerObservers()
    }

    private fun registerObservers() {
        // Verifying disables the button so a second submit can't start; success and failure both
        // enable it again.
        viewModel.loginState.observe(viewLifecycleOwner) { event ->
            when (val state = event.get()) {
                is LoginState.Verifying -> binding.checkoutLoginButton.isEnabled = false
                is LoginState.LoginSuccess -> binding.checkoutLoginButton.isEnabled = true
                is LoginState.LoginFailed -> onLoginFailed(state.type)
                null -> Unit
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { event ->
            when (event.get()) {
                // Authentication is handed back to the view model; the next step arrives on
                // permissionCheckState.
                ViewState.UserAuthenticated -> viewModel.onEmailVerificationSuccess()
                ViewState.ForgetPassword ->
                    startActivity(Intent(requireContext(), ForgotPasswordActivity::class.java))
                // The customer is signed out before the host activity is finished.
                ViewState.SignOut -> {
                    viewModel.signUserOut()
                    requireActivity().finish()
                }
                null -> Unit
            }
        }
        viewModel.permissionCheckState.observe(viewLifecycleOwner) { event ->
            when (event.get()) {
                // Phone verification opens the two-factor dialog on the child fragment manager;
                // other states are ignored.
                TaltelinPayEnrollmentStateCheck.PROCESS_ONBOARD ->
                    findNavController().navigate(TaltelinPayLoginFragmentDirections.nextAction())
                TaltelinPayEnrollmentStateCheck.REQUIRE_VERIFY_PHONE ->
                    TwoFactorModalDialogFragment.build().show(childFragmentManager, TwoFactorModalDialogFragment.TAG)
                else -> Unit
            }
        }
    }

    /**
     * The button is enabled again first, so the customer can retry after any failure except a
     * lockout.
     */
    private fun onLoginFailed(result: OAuthTokenResult) {
        binding.checkoutLoginButton.isEnabled = true
        // The dialog can't be cancelled, so OK is the only way to leave it.
        if (result is OAuthTokenResult.AccountLockout) {
            // A locked account can't go on: the customer is signed out once they acknowledge it.
            AlertDialog.Builder(requireContext())
                .setMessage(result.message ?: getString(R.string.pay12_login_failed))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.onAccountLockoutAcknowledged() }
                .show()
        }
        // The same message also shows inline for every failure, including a lockout; without a
        // message, the generic failure string is used.
        binding.checkoutLoginVerifyAccountMessage.text =
            result.message ?: getString(R.string.pay12_login_failed)
        binding.checkoutLoginVerifyAccountMessage.visibility = View.VISIBLE
    }
}
