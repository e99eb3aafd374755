/*
 * Checks the credentials locally, then requests an access token on a main-thread coroutine and
 * maps the result to the attached view: success, an imminent-lockout warning, or an error message.
 * Callbacks go to whatever view is attached when they fire, so a detached view gets none. detach
 * also cancels any running request while leaving the scope usable for later attaches.
 */
package com.taltelin.mobile.wallet.ui

import android.content.Context
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Signs the user in with email and password and reports the outcome to the attached view.
 */
class WalletLoginPresenter(
    taltelinBanner: TaltelinBanner,
    private val oAuthServiceManager: OAuthServiceManager,
    private val customerProfileRepository: CustomerProfileRepository,
    preferences: TaltelinPreferencesManager,
    storeManagerComponent: StoreManagerComponent,
    analyticsManager: AnalyticsManager,
    private val context: Context,
    telemeter: Telemeter
) : WalletLoginContract.Presenter {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the whole scope; Dispatchers.Main
     * lets results call the view directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var view: WalletLoginContract.View? = null

    override val profileEmail: String
        get() = customerProfileRepository.activeProfile?.emailAddress.orEmpty()

    override fun attach(view: WalletLoginContract.View) {
        this.view = view
    }

    override fun detach() {
        view = null
        // cancelChildren, not cancel, so the same scope can launch again after the next attach.
        scope.coroutineContext.cancelChildren()
    }

    override fun signIn(email: String, password: String) {
        // An email of only spaces is rejected, but the password is checked only for being empty,
        // so a password of spaces is sent; the email is trimmed before sending.
        if (email.isBlank() || password.isEmpty()) {
            view?.showError(context.getString(R.string.oauth_invalid_credentials_error))
            return
        }
        view?.showProgress(true)
        scope.launch {
            @Suppress("DEPRECATION")
            val result = oAuthServiceManager.getAccessTokenWithCredentials(email.trim(), password)
            // Progress is turned off before the result is examined, so the button comes back on
            // every outcome; any result other than the two handled shows its message, or the
            // generic text when that is null.
            view?.showProgress(false)
            when (result) {
                is OAuthServiceManager.OAuthTokenResult.Success -> view?.onSignedIn()
                is OAuthServiceManager.OAuthTokenResult.LockoutImminent ->
                    view?.showError(context.getString(R.string.add_edit_login_lockout_imminent_message))
                else -> view?.showError(result.message ?: context.getString(R.string.oauth_generic_error))
            }
        }
    }
}
