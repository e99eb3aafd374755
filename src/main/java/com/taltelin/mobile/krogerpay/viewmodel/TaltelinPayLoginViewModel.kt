/*
 * Drives the Taltelin Pay sign-in screen. The screen calls the on... handlers, and the view model
 * answers by posting one-shot Event values to three LiveData streams that the screen observes. A
 * password login runs from onLoginButtonClick into login, which asks OAuthServiceManager for a
 * token on the IO dispatcher. It posts Verifying first, then either continues in onLoginSuccess or
 * records an analytics error and posts LoginFailed. After email verification, the next enrollment
 * step is chosen from the profile's phone-verification flag.
 */
package com.taltelin.mobile.krogerpay.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.home.logout.SignOutManager
import com.taltelin.mobile.krogerpay.TaltelinPayUser
import com.taltelin.mobile.krogerpay.data.TaltelinPayEnrollmentStateCheck
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.util.Event
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaltelinPayLoginViewModel @Inject constructor(
    private val customerProfileRepository: CustomerProfileRepository,
    private val oAuthServiceManager: OAuthServiceManager,
    private val banner: TaltelinBanner,
    private val taltelinPayUser: TaltelinPayUser,
    private val paymentAnalyticsWrapper: PaymentAnalyticsWrapper,
    private val signOutManager: SignOutManager
) : ViewModel() {

    /**
     * This determines whether the user used their fingerprint (vs. having to manually enter their
     * password) for authentication. It is never set, so it stays false.
     */
    private var usedFingerPrintForAuth = false

    /**
     * Snapshot of the active profile, taken once when the view model is built. Login uses its
     * email, so if this is null every login button click does nothing.
     */
    private val profile: ExpandedCustomerProfileEntity? = customerProfileRepository.activeProfile

    /**
     * Tells the screen which enrollment step follows email verification. Only REQUIRE_VERIFY_PHONE
     * or PROCESS_ONBOARD are posted here.
     */
    private val _permissionCheckState = MutableLiveData<Event<TaltelinPayEnrollmentStateCheck>>()
    val permissionCheckState: LiveData<Event<TaltelinPayEnrollmentStateCheck>> = _permissionCheckState

    private val _viewState = MutableLiveData<Event<ViewState>>()
    val viewState: LiveData<Event<ViewState>> = _viewState

    /**
     * Progress of a password login: Verifying is posted first, then LoginSuccess or LoginFailed.
     */
    private val _loginState = MutableLiveData<Event<LoginState>>()
    val loginState: LiveData<Event<LoginState>> = _loginState

    /**
     * Gets the active email address associated with the customer profile.
     *
     * @return the active email address associated with the customer profile
     */
    val email: String
        get() = customerProfileRepository.activeProfile?.emailAddress.orEmpty()

    /**
     * Sends the sign-in page analytic off the main thread. The returned Job lets a caller wait for
     * it or cancel it.
     */
    fun onActivityCreated(): Job = viewModelScope.launch(Dispatchers.IO) {
        paymentAnalyticsWrapper.sendAnalyticForInitApp(AnalyticsPageName.TaltelinPay.SignIn)
    }

    /**
     * If the snapshot profile or its email is null, the entered password is dropped and no login
     * state is posted.
     */
    fun onLoginButtonClick(enteredPassword: String): Job = viewModelScope.launch {
        profile?.emailAddress?.let {
            login(it, enteredPassword)
        }
    }

    fun onForgotPasswordLinkClick(): Job = viewModelScope.launch {
        paymentAnalyticsWrapper.sendAnalyticForForgetPasswordNavigation()
        updateView(ViewState.ForgetPassword)
    }

    fun onAccountLockoutAcknowledged() {
        updateView(ViewState.SignOut)
    }

    /**
     * A missing profile or flag counts as unverified, so it leads to REQUIRE_VERIFY_PHONE.
     */
    fun onEmailVerificationSuccess(): Job = viewModelScope.launch {
        if (!isMobilePhoneVerified()) {
            updatePermissionState(TaltelinPayEnrollmentStateCheck.REQUIRE_VERIFY_PHONE)
        } else {
            updatePermissionState(TaltelinPayEnrollmentStateCheck.PROCESS_ONBOARD)
        }
    }

    fun signUserOut() {
        signOutManager.signOutSynchronously()
    }

    /**
     * Runs on the IO dispatcher so the token request stays off the main thread. Because of this,
     * every state update goes through postValue rather than setValue.
     */
    private suspend fun login(
        username: String,
        password: String
    ) = withContext(Dispatchers.IO) {
        // Verifying carries the banner's display text for the screen.
        updateLoginState(LoginState.Verifying(bannerName = banner.displayText))
        // Success continues in onLoginSuccess. InvalidClient and Error are reported as
        // customer-facing sign-in errors, and any other result is reported as a user error. Both
        // failure branches post LoginFailed holding the whole result, so observers can tell the
        // outcomes apart by type.
        when (val result = oAuthServiceManager.getAccessTokenWithCredentials(username, password)) {
            is OAuthServiceManager.OAuthTokenResult.Success -> onLoginSuccess()
            is OAuthServiceManager.OAuthTokenResult.InvalidClient,
            is OAuthServiceManager.OAuthTokenResult.Error -> {
                paymentAnalyticsWrapper.sendAnalyticsForCustomerFacingError(
                    componentName = ComponentName.TaltelinPay,
                    pageName = AppPageName.KrogerpaySignin,
                    message = result.message,
                    errorCategory = ErrorCategory.SignIn,
                    endpoint = result.endpoint,
                    responseCode = result.httpStatus?.toString()
                )
                updateLoginState(LoginState.LoginFailed(result))
            }
            else ->{
                paymentAnalyticsWrapper.sendAnalyticForUserError(
                    componentName = ComponentName.TaltelinPay,
                    pageName = AnalyticsPageName.TaltelinPay.SignIn,
                    message = result.message,
                    endpoint = result.endpoint,
                    responseCode = result.httpStatus?.toString()
                )
                updateLoginState(LoginState.LoginFailed(result))
            }
        }
    }

    /**
     * Launched as a separate coroutine on viewModelScope's default dispatcher, outside login's IO
     * context. LoginSuccess is posted before UserAuthenticated.
     */
    private fun onLoginSuccess(): Job = viewModelScope.launch {
        // Determine if the user accessed Taltelin Pay through either Settings screen or onboarding
        val componentName = if (taltelinPayUser.isNewUser) {
            ComponentName.TaltelinPay
        } else {
            ComponentName.TaltelinPaySettings
        }
        // The second flag is passed as a fixed false.
        paymentAnalyticsWrapper.sendAnalyticForUserSignIn(usedFingerPrintForAuth, false, componentName)
        updateLoginState(LoginState.LoginSuccess)
        updateView(ViewState.UserAuthenticated)
    }

    /**
     * Reads the repository at call time rather than the construction snapshot. A null profile or a
     * null flag yields false.
     */
    private fun isMobilePhoneVerified(): Boolean = customerProfileRepository.activeProfile?.isMobilePhoneVerified
        ?: false

    private fun updatePermissionState(state: TaltelinPayEnrollmentStateCheck) {
        // postValue hands the value to the main thread. If several posts to the same stream happen
        // before that runs, only the last one reaches observers.
        _permissionCheckState.postValue(Event(state))
    }

    private fun updateView(view: ViewState) {
        _viewState.postValue(Event(view))
    }

    private fun updateLoginState(state: LoginState) {
        _loginState.postValue(Event(state))
    }

    /**
     * Navigation requests the screen acts on: continue after authentication, open forgot-password,
     * or sign out after a lockout.
     */
    sealed class ViewState {
        object UserAuthenticated : ViewState()
        object ForgetPassword : ViewState()
        object SignOut : ViewState()
    }

    /**
     * Verifying and LoginFailed are classes carrying data, so each post is a new instance, while
     * LoginSuccess is a single shared object.
     */
    sealed class LoginState {
        class Verifying(val bannerName: String) : LoginState()
        object LoginSuccess : LoginState()
        class LoginFailed(val type: OAuthServiceManager.OAuthTokenResult) : LoginState()
    }
}
