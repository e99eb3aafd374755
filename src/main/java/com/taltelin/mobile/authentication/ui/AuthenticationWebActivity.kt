/*
 * Runs the web login in a WebView and turns its outcome into an activity result. onCreate picks
 * the authentication source from the intent, subscribes to the view model's web auth result and
 * loads the login URL. The WebView client checks every navigation: when the view model recognizes
 * the authorization-code redirect, the client hands that URL to the view model instead of loading
 * it. The view model then posts a WebAuthResult, which sets the result and finishes the activity.
 * Page load failures and SSL errors finish the activity directly, without going through the view
 * model.
 */
package com.taltelin.mobile.authentication.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.authentication.AuthenticationSource
import com.taltelin.mobile.authentication.databinding.AuthenticationWebBinding
import com.taltelin.mobile.authentication.viewmodel.AuthenticationViewModel
import com.taltelin.mobile.authentication.viewmodel.AuthenticationViewModel.WebAuthResult
import com.taltelin.mobile.ui.ViewBindingActivity
import javax.inject.Inject

/**
 * Shows the web login page and returns its outcome to [AuthenticationLoadingFragment]: RESULT_OK
 * once the authorization code has been exchanged for tokens (the tokens as extras), or one of
 * [AuthenticationLoadingFragment.WEB_AUTH_ERROR], [AuthenticationLoadingFragment.WEB_NETWORK_ERROR]
 * and [AuthenticationLoadingFragment.WEB_SSL_ERROR]; back cancels.
 */
class AuthenticationWebActivity : ViewBindingActivity<AuthenticationWebBinding>(
    AuthenticationWebBinding::inflate,
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only when viewModel is first accessed, so viewModelFactory must be
     * injected before the first access in onCreate.
     */
    val viewModel: AuthenticationViewModel by ViewModelLazy(
        AuthenticationViewModel::class,
        { viewModelStore },
        { viewModelFactory },
    )

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or any value other than the pharmacy source's, falls back to APP.
        viewModel.authenticationSource =
            if (intent.getStringExtra(EXTRA_AUTHENTICATION_SOURCE) == AuthenticationSource.PHARMACY.value) {
                AuthenticationSource.PHARMACY
            } else {
                AuthenticationSource.APP
            }
        // Observing with this activity ties delivery to its lifecycle, so a result posted while
        // the activity is stopped arrives once it is started again.
        viewModel.webAuthResultLiveData.observe(this) { onWebAuthResult(it) }

        WebView.setWebContentsDebuggingEnabled(viewModel.enableWebViewDebugging)
        with(binding.authenticationWebView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = AuthenticationWebViewClient()
            // On recreation the WebView restores its history and current page instead of starting
            // the login over.
            if (savedInstanceState == null) {
                loadUrl(viewModel.buildLoginUrl())
            } else {
                restoreState(savedInstanceState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state goes into the same bundle that onCreate later passes to restoreState.
        binding.authenticationWebView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first walks back through the login pages' own history; it cancels only from the
        // first page.
        if (binding.authenticationWebView.canGoBack()) {
            binding.authenticationWebView.goBack()
        } else {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    private fun onWebAuthResult(result: WebAuthResult) {
        when (result) {
            is WebAuthResult.Success -> setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(AuthenticationActivity.EXTRA_ACCESS_TOKEN, result.accessToken)
                    putExtra(AuthenticationActivity.EXTRA_REFRESH_TOKEN, result.refreshToken)
                },
            )
            WebAuthResult.AuthError -> setResult(AuthenticationLoadingFragment.WEB_AUTH_ERROR)
            WebAuthResult.NetworkError -> setResult(AuthenticationLoadingFragment.WEB_NETWORK_ERROR)
        }
        // Every result, success or error, ends the activity.
        finish()
    }

    private fun setLoading(loading: Boolean) {
        binding.authWebViewLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private inner class AuthenticationWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // Returning true stops the WebView from loading the redirect. The spinner stays on
            // until the exchange result finishes the activity.
            if (viewModel.isAuthCodeRedirect(url)) {
                setLoading(true)
                viewModel.exchangeAuthCode(url)
                return true
            }
            // Any other URL loads normally in the WebView.
            return false
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            setLoading(true)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            setLoading(false)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only a failure of the page itself ends the login; a failed image or script does not.
            if (request.isForMainFrame) {
                setResult(AuthenticationLoadingFragment.WEB_NETWORK_ERROR)
                finish()
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling stops the page with the rejected certificate from loading, and then the
            // activity ends with the SSL error code.
            handler.cancel()
            setResult(AuthenticationLoadingFragment.WEB_SSL_ERROR)
            finish()
        }
    }

    companion object {
        private const val EXTRA_AUTHENTICATION_SOURCE = "EXTRA_AUTHENTICATION_SOURCE"

        /**
         * The source travels as its string value, which onCreate compares back against PHARMACY.
         */
        @JvmStatic
        fun buildIntent(context: Context, authenticationSource: AuthenticationSource): Intent =
            Intent(context, AuthenticationWebActivity::class.java)
                .putExtra(EXTRA_AUTHENTICATION_SOURCE, authenticationSource.value)
    }
}
