/*
 * Signs the user in with an email and password through the OAuth service and reports each outcome
 * to the view as a LoginState. loginUser posts Start right away, then requests an access token on
 * viewModelScope and maps each result kind to a state. Each failure gets a message and an
 * analytics event before its state is posted. Generic errors and invalid-client results use the
 * customer-facing error analytic. Invalid credentials, lockout, expired password and imminent
 * lockout go through sendAnalyticAndPostValue, which logs a user error. The view also reads the
 * active profile's email and the banner from here.
 */
package com.taltelin.mobile.wallet.ui.addeditcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.util.WalletAnalytics
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddEditLoginViewModel @Inject constructor(
    taltelinBanner: TaltelinBanner,
    private val oAuthServiceManager: OAuthServiceManager,
    customerProfileRepository: CustomerProfileRepository,
    private val walletAnalytics: WalletAnalytics
) : ViewModel() {
    /**
     * Only this class writes login states; the view observes them through the read-only
     * loginStateLD below.
     */
    private val _loginStateLD = SingleLiveEvent<LoginState>()
    val loginStateLD: LiveData<LoginState> = _loginStateLD
    /**
     * Read once at construction and never refreshed; falls back to an empty string when there is
     * no active profile or no email on it.
     */
    val profileEmailAddress = customerProfileRepository.activeProfile?.emailAddress ?: ""
    val taltelinBanner = taltelinBanner

    fun loginUser(emailStr: String, passwordStr: String) {
        // Posted before the coroutine starts, so the view can show progress while the token
        // request is in flight.
        _loginStateLD.postValue(LoginState.Start)

        viewModelScope.launch {
            val result = oAuthServiceManager.getAccessTokenWithCredentials(emailStr, passwordStr)
            when (result) {
                is OAuthServiceManager.OAuthTokenResult.Success -> {
                    // Success hands back the email and password the user entered, not the token
                    // from the result.
                    _loginStateLD.postValue(LoginState.Success(emailStr, passwordStr))
                }
                is OAuthServiceManager.OAuthTokenResult.InvalidClient,
                is OAuthServiceManager.OAuthTokenResult.Error -> {
                    // A server message is preferred and shown as literal text. For example,
                    // message "Client disabled" gives Literal("Client disabled"), while a null
                    // message falls back to the generic OAuth error resource.
                    val errorMessageResult =
                        result.message?.let { com.taltelin.mobile.util.StringResult.Literal(it) }
                            ?: StringResult.Resource(R.string.oauth_generic_error)

                    // Unlike the other failure branches, this one logs a customer-facing error
                    // rather than a user error, so it does not use sendAnalyticAndPostValue. An
                    // HTTP status of 500 is sent as "500", and a missing status stays null.
                    walletAnalytics.sendAnalyticsForCustomerFacingError(
                        componentName = ComponentName.Wallet,
                        pageName = AnalyticsPageName.SignIn.SignIn,
                        message = errorMessageResult,
                        errorCategory = AnalyticsObject.ErrorCategory.SignIn,
                        endpoint = result.endpoint,
                        responseCode = result.httpStatus?.let { it.toString() }
                    )
                    _loginStateLD.postValue(
                        LoginState.Error(
                            errorMessageResult
                        )
                    )
                }
                is OAuthServiceManager.OAuthTokenResult.InvalidCredentials -> {
                    // This branch uses the same fallback as the generic error, but its default
                    // resource is the invalid-credentials message.
                    val errorMessageResult = result.message?.let { StringResult.Literal(it) }
                        ?: StringResult.Resource(R.string.oauth_invalid_credentials_error)
                    sendAnalyticAndPostValue(
                        LoginState.Error(errorMessageResult),
                        errorMessageResult,
                        result.endpoint,
                        result.httpStatus?.let { it.toString() }
                    )
                }
                is OAuthServiceManager.OAuthTokenResult.AccountLockout -> {
                    // Lockout, expired password and imminent lockout all ignore any server message
                    // and always show their own fixed resource text.
                    val errorMessage = StringResult.Resource(
                        value = R.string.add_edit_login_locked_out_message
                    )
                    sendAnalyticAndPostValue(
                        LoginState.ErrorAccountLockedOut(errorMessage),
                        errorMessage,
                        result.endpoint,
                        result.httpStatus?.let { it.toString() }
                    )
                }
                is OAuthServiceManager.OAuthTokenResult.PasswordExpired -> {
                    val errorMessage = StringResult.Resource(
                        value = R.string.add_edit_login_password_expired_description
                    )
                    sendAnalyticAndPostValue(
                        LoginState.ErrorPasswordExpired(errorMessage),
                        errorMessage,
                        result.endpoint,
                        result.httpStatus?.let { it.toString() }
                    )
                }
                is OAuthServiceManager.OAuthTokenResult.LockoutImminent -> {
                    val errorMessage = StringResult.Resource(
                        value = R.string.add_edit_login_lockout_imminent_message
                    )
                    sendAnalyticAndPostValue(
                        LoginState.ErrorLockoutImminent(errorMessage),
                        errorMessage,
                        result.endpoint,
                        result.httpStatus?.let { it.toString() }
                    )
                }
            }
        }
    }

    /**
     * Sends the user-error analytic first, then posts the state, so every failure routed here is
     * logged before the view can react to it.
     */
    private fun sendAnalyticAndPostValue(
        loginState: LoginState,
        errorMessageResult: StringResult,
        endpoint: String?,
        responseCode: String?
    ) {
        walletAnalytics.sendAnalyticForUserError(
            componentName = ComponentName.Wallet,
            pageName = AnalyticsPageName.SignIn.SignIn,
            message = errorMessageResult,
            errorCategory = AnalyticsObject.ErrorCategory.SignIn,
            endpoint = endpoint,
            responseCode = responseCode
        )
        _loginStateLD.postValue(loginState)
    }

    /**
     * Each of the four error variants carries a StringResult message. They are separate types so
     * the view can treat lockout, password expiry and imminent lockout differently from a plain
     * error.
     */
    sealed class LoginState {
        object Start : LoginState()
        data class Success(
            val userName: String,
            val password: String
        ) : LoginState()

        data class Error(
            val errorMessage: StringResult
        ) : LoginState()

        data class ErrorAccountLockedOut(
            val errorMessage: StringResult
        ) : LoginState()

        data class ErrorPasswordExpired(
            val errorMessage: StringResult
        ) : LoginState()

        data class ErrorLockoutImminent(
            val errorMessage: StringResult
        ) : LoginState()
    }
}
