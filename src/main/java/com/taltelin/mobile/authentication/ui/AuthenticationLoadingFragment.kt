/*
 * Runs a sign-in screen that tries a biometric prompt when the view model reports it available,
 * and otherwise launches a web authentication activity for a result. The web activity's result
 * code picks the outcome: success shows loading and either passes tokens to the view model
 * (pharmacy source) or fetches the customer profile, custom codes show an error panel, and cancel
 * finishes the host activity. Profile results come back through LiveData observed on the view
 * lifecycle. The isSslError flag, set by one result code, changes both the error text and the
 * result reported when the activity finishes.
 */
package com.taltelin.mobile.authentication.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.authentication.AuthenticationSource
import com.taltelin.mobile.authentication.R
import com.taltelin.mobile.authentication.databinding.AuthenticationLoadingFragmentBinding
import com.taltelin.mobile.authentication.viewmodel.AuthenticationViewModel
import com.taltelin.mobile.authentication.viewmodel.AuthenticationViewModel.PostAuthCustomerProfileResult
import com.taltelin.mobile.biometric.BiometricResponseInterface
import com.taltelin.mobile.biometric.util.BiometricPromptUtil
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class AuthenticationLoadingFragment :
    ViewBindingFragment<AuthenticationLoadingFragmentBinding>(
        AuthenticationLoadingFragmentBinding::inflate
    ), BiometricResponseInterface {

    companion object {
        /**
         * Compared against resultCode in onActivityResult; each differs from RESULT_OK (-1) and
         * RESULT_CANCELED (0), so it reaches its own branch.
         */
        const val WEB_AUTH_ERROR = 21
        const val WEB_NETWORK_ERROR = 22
        const val WEB_SSL_ERROR = 23

        private const val WEB_AUTH_REQUEST_CODE = 20
    }

    /**
     * Nothing here resets it, so once set, every later error state shows the SSL text and
     * finishing reports a cancel.
     */
    private var isSslError = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so the state is shared with the host activity; the injected factory must be
     * set before the first access in onViewCreated.
     */
    val viewModel: AuthenticationViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        initObservers()
        // Only one path starts here; the web view opens later only if the biometric prompt is
        // cancelled or fails.
        if (viewModel.isBiometricAuthenticationAvailable()) {
            promptForBiometrics()
        } else {
            openWebView()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WEB_AUTH_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    setErrorState(false)
                    setLoadingState(true)
                    // For PHARMACY, tokens come straight from the result extras: enrollment runs
                    // only when a refresh token is present, while the redirect runs even if the
                    // access token is null.
                    if (viewModel.authenticationSource == AuthenticationSource.PHARMACY) {
                        val accessToken = data?.getStringExtra("EXTRA_ACCESS_TOKEN")
                        data?.getStringExtra("EXTRA_REFRESH_TOKEN")?.let {
                            viewModel.enrollUserForBiometrics("", it)
                        }
                        viewModel.setSuccessfulAuthorizationRedirect(accessToken)
                    } else {
                        viewModel.getCustomerProfile()
                    }
                }
                // finishActivity sets no result here unless the error panel is already visible.
                Activity.RESULT_CANCELED -> finishActivity()
                WEB_NETWORK_ERROR, WEB_AUTH_ERROR -> {
                    setErrorState(true)
                    setLoadingState(false)
                }
                WEB_SSL_ERROR -> {
                    isSslError = true
                    setErrorState(true)
                    setLoadingState(false)
                }
                else -> {
                }
            }
        } else {
            // A result for any other request code also finishes the host activity.
            finishActivity()
        }
    }

    private fun initObservers() {
        viewModel.showLoadingProgressBarLiveData.observe(viewLifecycleOwner) {
            setLoadingState(it)
        }

        viewModel.postAuthCustomerProfileResultLiveData.observe(viewLifecycleOwner) {
            when (it) {
                PostAuthCustomerProfileResult.Success -> {
                    setErrorState(false)
                    // With skipDataPreload the redirect is called without a token; otherwise the
                    // view model sets up the full auth state.
                    if (viewModel.skipDataPreload) {
                        viewModel.setSuccessfulAuthorizationRedirect()
                    } else {
                        viewModel.setupSuccessfulAuthState()
                    }
                }
                // An Error result shows the panel but leaves the loading views as the view model
                // last set them.
                PostAuthCustomerProfileResult.PreferredStoreRedirect -> onPreferredStoreRedirect()
                is PostAuthCustomerProfileResult.Error -> setErrorState(true)
            }
        }
    }

    override fun authenticationSuccess() {
        // Below API 23 a success callback does nothing, in line with promptForBiometrics, which
        // only prompts from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            when (viewModel.authenticationSource) {
                AuthenticationSource.APP ->
                    viewModel.biometricReAuthentication(getString(R.string.authentication_generic_error))
                AuthenticationSource.PHARMACY ->
                    viewModel.pharmacyBiometricReAuthentication(getString(R.string.authentication_generic_error))
                else -> {}
            }
        }
    }

    override fun authenticationCancelled() {
        // Both a cancel and an error fall back to the web login; the error message is ignored.
        openWebView()
    }

    override fun authenticationError(message: String) {
        openWebView()
    }

    private fun setupListeners() {
        binding.authenticationCloseButton.setOnClickListener {
            finishActivity()
        }

        binding.authRedirectErrorMessage.setOnMessageLink1ClickListener {
            // The retry link hides the error panel before relaunching, so a later finish reports
            // no error result.
            setErrorState(false)
            openWebView()
        }
    }

    private fun promptForBiometrics() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val prompt = BiometricPromptUtil.buildBiometricPrompt(requireContext(), null, this, this)
            val promptInfo = BiometricPromptUtil.buildBiometricPromptInfo(requireContext())
            // If the util returns a null prompt, no prompt is shown and no callback arrives.
            prompt?.authenticate(promptInfo)
        }
    }

    private fun setLoadingState(showLoading: Boolean) {
        with(binding) {
            authorizationRedirectLoadingText.visibility = if (showLoading) View.VISIBLE else View.GONE
            authorizationRedirectLoadingSpinner.visibility = if (showLoading) View.VISIBLE else View.GONE
        }
    }

    private fun onPreferredStoreRedirect() {
        // The redirect gets the host activity before this fragment finishes it.
        viewModel.preferredStoreRedirect(requireActivity())
        finishActivity()
    }

    private fun setErrorState(showErrorState: Boolean) {
        with(binding) {
            authRedirectErrorMessage.visibility = if (showErrorState) View.VISIBLE else View.GONE
            // The close button is only visible together with the error panel.
            authenticationCloseButton.visibility = if (showErrorState) View.VISIBLE else View.GONE

            // The SSL case replaces the title and label and clears the link text.
            if (isSslError) {
                authRedirectErrorMessage.setMessageTitle(getString(R.string.ssl_error_title))
                authRedirectErrorMessage.setMessageLabel(getString(R.string.ssl_error_description))
                authRedirectErrorMessage.setMessageLink("")
            }
        }
    }

    private fun finishActivity() {
        activity?.let {
            // While an error is shown, report result code 172 to the caller, or a cancel for SSL errors
            if (binding.authRedirectErrorMessage.visibility == View.VISIBLE) {
                it.setResult(if (isSslError) Activity.RESULT_CANCELED else 172)
            }
            it.finish()
        }
    }

    private fun openWebView() {
        // With no context (fragment detached), nothing is launched.
        context?.let {
            startActivityForResult(
                AuthenticationWebActivity.buildIntent(it, viewModel.authenticationSource),
                WEB_AUTH_REQUEST_CODE
            )
        }
    }
}
