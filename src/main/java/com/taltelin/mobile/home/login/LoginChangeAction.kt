/*
 * Reacts to the user's authentication state changing. On sign-in it expires the bootstrap cache,
 * may identify the user to Dynatrace, logs a Firebase login event, records telemetry with the
 * profile id and refreshes the app shortcuts for the signed-in state. On sign-out it records
 * telemetry and hands all state clearing to SignOutManager.
 */
package com.taltelin.mobile.home.login

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.dynatrace.android.agent.Dynatrace
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltelin.mobile.appshortcuts.util.AppShortcutUtil
import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.bootstrap.BootstrapRepository
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.crashlytics.UserAuthenticatedEvent
import com.taltelin.mobile.crashlytics.UserUnauthenticatedEvent
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.home.logout.SignOutManager
import com.taltelin.mobile.loading.CCPAUtil
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

class LoginChangeAction @Inject constructor(
    private val context: Context,
    private val ccpaUtil: CCPAUtil,
    private val customerProfileRepository: CustomerProfileRepository,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val bootstrapRepository: BootstrapRepository,
    private val signOutManager: SignOutManager,
    private val lafSelectors: LAFSelectors,
    private val telemeter: Telemeter
) : AuthenticationChangeAction {

    override suspend fun onAuthenticationChanged(isAuthenticated: Boolean) {
        if (isAuthenticated) {
            // The bootstrap cache is expired first, before the other sign-in steps run.
            bootstrapRepository.expireCache()

            // The email is sent to Dynatrace only when the CCPA check says its notice need not be
            // shown.
            if (!ccpaUtil.shouldCCPABeDisplayed()) {
                // If there is no active profile or it has no email, the safe calls end the chain
                // and identifyUser is skipped.
                customerProfileRepository.getActiveProfileBlocking()?.emailAddress?.let {
                    Dynatrace.identifyUser(it)
                }
            }

            // The login event is logged with no parameter bundle.
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.LOGIN, null)

            telemeter.record(UserAuthenticatedEvent(customerProfileRepository.getProfileId()))
            // Cart and store-based feature flags from lafSelectors decide which signed-in
            // shortcuts are built.
            AppShortcutUtil.updateShortcutSignin(
                context,
                lafSelectors.isCartEnabled(),
                lafSelectors.hideStoreBasedFeatures()
            )
        } else {
            telemeter.record(UserUnauthenticatedEvent())
            // Telemetry is recorded before signOut runs, so the event is emitted even if the reset
            // later throws.
            signOutManager.signOut()
        }
    }
}
