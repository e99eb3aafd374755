/*
 * Drives the sign-in screens through LiveData that only this class writes. Web login builds the
 * authorize URL, spots the redirect back and swaps its code for tokens into webAuthResult.
 * Biometric sign-in refreshes a stored token, then either loads the profile (regular) or redirects
 * at once (pharmacy). A profile load posts to postAuthCustomerProfileResult, and
 * setupSuccessfulAuthState ends in successfulAuthorizationRedirect. authenticationSource and
 * isFromBiometric are state that several methods read, so the source should be set before any
 * login or enrollment call; most coroutine steps raise and lower showLoadingProgressBar around
 * their work.
 */
package com.taltelin.mobile.authentication.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartScenario
import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.authentication.AuthenticationRedirectAction
import com.taltelin.mobile.authentication.AuthenticationSource
import com.taltelin.mobile.biometric.TaltelinBiometricManager
import com.taltelin.mobile.components.network_notification.NetworkMonitor
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.GetCustomerProfileResult
import com.taltelin.mobile.mobileserviceselector.client.AuthenticationEnvironment
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.oauth.service.OAuthServiceManager.OAuthTokenResult
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Shared by [com.taltelin.mobile.authentication.ui.AuthenticationActivity], its loading fragment and
 * [com.taltelin.mobile.authentication.ui.AuthenticationWebActivity]: runs the web login code
 * exchange, the biometric re-authentication, the post-login profile load and the redirect.
 */
class AuthenticationViewModel @Inject constructor(
    private val taltelinBiometricManager: TaltelinBiometricManager,
    private val oAuthServiceManager: OAuthServiceManager,
    private val authenticationEnvironment: AuthenticationEnvironment,
    private val customerProfileService: CustomerProfileService,
    private val userPidComponent: UserPidComponent,
    private val lafServiceManager: LAFServiceManager,
    private val telemeter: Telemeter,
    private val networkMonitor: NetworkMonitor,
    private val authenticationChangeActions: Set<@JvmSuppressWildcards AuthenticationChangeAction>,
    private val authenticationRedirectActions: Set<@JvmSuppressWildcards AuthenticationRedirectAction>,
) : ViewModel() {

    /**
     * PHARMACY switches the biometric availability check, the enrollment slot and the flag sent
     * with the code exchange to their pharmacy variants; APP and any other source take the regular
     * path.
     */
    var authenticationSource: AuthenticationSource = AuthenticationSource.APP

    private var skipPreload = false
    /**
     * Read-only view of skipPreload; setSkipDataPreload is its only writer.
     */
    val skipDataPreload: Boolean get() = skipPreload

    /**
     * Both biometric re-authentication paths set this to true before loading or redirecting, and
     * nothing in this class sets it back to false. getCustomerProfile reads it to decide on
     * enrollment, and setSuccessfulAuthorizationRedirect copies it into the result.
     */
    private var isFromBiometric = false

    /**
     * Each MutableLiveData is private and exposed only as LiveData, so observers can read but only
     * this view model posts.
     */
    private val successfulAuthorizationRedirect = MutableLiveData<SuccessfulAuthorization>()
    val successfulAuthorizationRedirectLiveData: LiveData<SuccessfulAuthorization> = successfulAuthorizationRedirect

    /**
     * Set to true when an async step starts and to false before its result is posted, so observers
     * hide the bar before they react to the result.
     */
    private val showLoadingProgressBar = MutableLiveData<Boolean>()
    val showLoadingProgressBarLiveData: LiveData<Boolean> = showLoadingProgressBar

    /**
     * Receives the profile outcome and also the error of a failed biometric sign-in, so one
     * observer handles both.
     */
    private val postAuthCustomerProfileResult = MutableLiveData<PostAuthCustomerProfileResult>()
    val postAuthCustomerProfileResultLiveData: LiveData<PostAuthCustomerProfileResult> = postAuthCustomerProfileResult

    /**
     * Posted only by exchangeAuthCode.
     */
    private val webAuthResult = MutableLiveData<WebAuthResult>()
    val webAuthResultLiveData: LiveData<WebAuthResult> = webAuthResult

    fun setSkipDataPreload(skip: Boolean) {
        skipPreload = skip
    }

    /**
     * Wraps the page and component in a SignInStartEvent and hands it to the telemeter.
     */
    fun sendSignInStartScenario(pageName: AnalyticsPageName, componentName: SignInStartComponent) {
        telemeter.record(SignInStartEvent(pageName, componentName))
    }

    /**
     * Chooses which availability flag of the biometric manager to read from the current source;
     * any source other than PHARMACY uses the regular flag.
     */
    fun isBiometricAuthenticationAvailable(): Boolean = when (authenticationSource) {
        AuthenticationSource.PHARMACY -> taltelinBiometricManager.isPharmacyBiometricAuthenticationAvailable
        else -> taltelinBiometricManager.isBiometricAuthenticationAvailable
    }

    /**
     * Stores the email and refresh token in the pharmacy slot when the source is PHARMACY,
     * otherwise in the regular slot.
     */
    fun enrollUserForBiometrics(emailAddress: String, refreshToken: String) {
        taltelinBiometricManager.storeBiometricUser(
            emailAddress,
            refreshToken,
            isPharmacy = authenticationSource == AuthenticationSource.PHARMACY,
        )
    }

    // region Web login
    val enableWebViewDebugging: Boolean get() = authenticationEnvironment.enableWebViewDebugging

    /**
     * The authorization-code login page of the current environment; it redirects to the URI that
     * [OAuthServiceManager] exchanges the code with, once the member has signed in.
     */
    fun buildLoginUrl(): String = Uri.parse(authenticationEnvironment.loginBaseUrl).buildUpon()
        .appendEncodedPath(LOGIN_PATH)
        .appendQueryParameter("client_id", authenticationEnvironment.clientId)
        .appendQueryParameter("redirect_uri", OAuthServiceManager.AUTH_CODE_REDIRECT_URI)
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("device_id", userPidComponent.pid)
        .build().toString()

    /**
     * This is a prefix match, so a redirect that carries a query string still matches. A null URL
     * gives false through the == true comparison.
     */
    fun isAuthCodeRedirect(url: String?): Boolean = url?.startsWith(OAuthServiceManager.AUTH_CODE_REDIRECT_URI) == true

    /**
     * Exchanges the code of the login redirect for tokens. A redirect without a code is an
     * authentication error; no network is a network error.
     */
    fun exchangeAuthCode(redirectUrl: String) {
        // getQueryParameter returns the decoded value, or null when the redirect has no code
        // parameter.
        val code = Uri.parse(redirectUrl).getQueryParameter("code")
        // A missing or empty code posts AuthError without making any network call.
        if (code.isNullOrEmpty()) {
            webAuthResult.value = WebAuthResult.AuthError
            return
        }
        // Connectivity is checked only before the request starts; a failure later in the exchange
        // is reported as AuthError, not NetworkError.
        if (!networkMonitor.isConnected()) {
            webAuthResult.value = WebAuthResult.NetworkError
            return
        }
        viewModelScope.launch {
            val fromPharmacy = authenticationSource == AuthenticationSource.PHARMACY
            // Every result that is not OAuthTokenResult.Success becomes AuthError. Observers
            // therefore see success with both tokens, or one of two error kinds.
            webAuthResult.value = when (val result = oAuthServiceManager.getAccessTokenWithAuthCode(code, fromPharmacy)) {
                is OAuthTokenResult.Success -> WebAuthResult.Success(
                    result.oAuthTokenResponse.accessToken,
                    result.oAuthTokenResponse.refreshToken,
                )
                else -> WebAuthResult.AuthError
            }
        }
    }
    // endregion

    /**
     * Loads the profile of the member who just signed in. A banner without a preferred store
     * redirects to the store selection.
     */
    fun getCustomerProfile() {
        // Raised here and lowered inside the coroutine once the service returns.
        showLoadingProgressBar.value = true
        viewModelScope.launch {
            val result = customerProfileService.getCustomerProfile()
            showLoadingProgressBar.value = false
            postAuthCustomerProfileResult.value = when (result) {
                is GetCustomerProfileResult.Success -> {
                    // After a biometric sign-in the stored biometric token is left as it is; only
                    // other sign-ins enroll.
                    if (!isFromBiometric) {
                        // Enrollment needs stored credentials that include a refresh token, and
                        // without them it is skipped silently. A missing email is stored as an
                        // empty string.
                        oAuthServiceManager.getCredentials()?.refreshToken?.let { refreshToken ->
                            enrollUserForBiometrics(result.customerProfile.emailAddress.orEmpty(), refreshToken)
                        }
                    }
                    // Success is posted whether or not enrollment ran.
                    PostAuthCustomerProfileResult.Success
                }
                is GetCustomerProfileResult.BannerPreferredStoreMissing -> PostAuthCustomerProfileResult.PreferredStoreRedirect
                is GetCustomerProfileResult.ValidIdButNotConfirmed -> PostAuthCustomerProfileResult.Error(result.errorMessage)
                is GetCustomerProfileResult.AccountLockedOut -> PostAuthCustomerProfileResult.Error(result.errorMessage)
                is GetCustomerProfileResult.InvalidCredentials -> PostAuthCustomerProfileResult.Error(result.errorMessage)
                is GetCustomerProfileResult.Error -> PostAuthCustomerProfileResult.Error(result.errorMessage)
            }
        }
    }

    /**
     * Tells every [AuthenticationChangeAction] of the sign-in, refreshes the member's modality
     * preferences, then redirects.
     */
    fun setupSuccessfulAuthState() {
        // The order matters: link the pid, tell each change action about the sign-in, fetch
        // modality preferences, then redirect.
        showLoadingProgressBar.value = true
        viewModelScope.launch {
            userPidComponent.setIsPidLinked()
            authenticationChangeActions.forEach { it.onAuthenticationChanged(true) }
            // runCatching discards any failure of the preferences call, so the redirect still
            // happens.
            runCatching { lafServiceManager.getModalityPreferences() }
            showLoadingProgressBar.value = false
            setSuccessfulAuthorizationRedirect()
        }
    }

    /**
     * The default is read from the stored credentials on every call and may be null. The pharmacy
     * path passes the token from its own refresh instead.
     */
    fun setSuccessfulAuthorizationRedirect(accessToken: String? = oAuthServiceManager.getCredentials()?.accessToken) {
        successfulAuthorizationRedirect.value = SuccessfulAuthorization(accessToken, isFromBiometric)
    }

    /**
     * Signs in with the refresh token stored for biometrics; on failure [errorMessage] is shown.
     */
    fun biometricReAuthentication(errorMessage: String) {
        showLoadingProgressBar.value = true
        viewModelScope.launch {
            // On success getCustomerProfile takes over the loading bar, raising it again and
            // lowering it when the profile arrives. On failure the bar is lowered here and the
            // caller's message is posted as an Error.
            if (oAuthServiceManager.refreshAsync(taltelinBiometricManager.refreshToken)) {
                isFromBiometric = true
                getCustomerProfile()
            } else {
                showLoadingProgressBar.value = false
                postAuthCustomerProfileResult.value = PostAuthCustomerProfileResult.Error(errorMessage)
            }
        }
    }

    /**
     * Pharmacy sign-in with the pharmacy refresh token stored for biometrics: the access token
     * goes straight to the redirect, without a profile load.
     */
    fun pharmacyBiometricReAuthentication(errorMessage: String) {
        showLoadingProgressBar.value = true
        viewModelScope.launch {
            // A null response means the refresh failed. Either way the bar is lowered before
            // anything is posted.
            val response = oAuthServiceManager.pharmacyBiometricsRefresh()
            showLoadingProgressBar.value = false
            if (response != null) {
                isFromBiometric = true
                setSuccessfulAuthorizationRedirect(response.accessToken)
            } else {
                postAuthCustomerProfileResult.value = PostAuthCustomerProfileResult.Error(errorMessage)
            }
        }
    }

    /**
     * Runs each redirect action in viewModelScope with the given activity, so the work is
     * cancelled when the view model is cleared.
     */
    fun preferredStoreRedirect(activity: Activity) {
        viewModelScope.launch {
            authenticationRedirectActions.forEach { it.onPreferredStoreRedirect(activity) }
        }
    }

    /**
     * authToken is null when no credentials are stored; isFromBioMetric tells the observer which
     * path signed the user in.
     */
    data class SuccessfulAuthorization(val authToken: String?, val isFromBioMetric: Boolean)

    /**
     * Every profile failure kind collapses into Error with the server's message, so the screen
     * only tells success, store selection and error apart.
     */
    sealed class PostAuthCustomerProfileResult {
        object Success : PostAuthCustomerProfileResult()
        object PreferredStoreRedirect : PostAuthCustomerProfileResult()
        data class Error(val message: String) : PostAuthCustomerProfileResult()
    }

    /**
     * Success carries both tokens of the code exchange.
     */
    sealed class WebAuthResult {
        data class Success(val accessToken: String, val refreshToken: String) : WebAuthResult()
        object AuthError : WebAuthResult()
        object NetworkError : WebAuthResult()
    }

    /**
     * A telemetry event whose single facet is the sign-in start scenario for the given page and
     * component.
     */
    private class SignInStartEvent(
        pageName: AnalyticsPageName,
        componentName: SignInStartComponent,
    ) : Event {
        override val facets = listOf(
            BehavioralAnalyticsFacet.Scenario {
                SignInStartScenario(pageName = pageName, componentName = componentName)
            },
        )
    }

    companion object {
        /**
         * Appended with appendEncodedPath, so its slashes stay path separators after the login
         * base URL.
         */
        private const val LOGIN_PATH = "v1/connect/oauth2/authorize"
    }
}
