/*
 * Backs the disclosure screen by starting fraud service initialization, recording analytics
 * events, exposing the banner's privacy policy URL and text and the active profile's email, and
 * storing the agreement flag. The class keeps no mutable state of its own. Each method works
 * through the injected telemeter, banner, profile repository, preferences or fraud service, so no
 * call order is needed between them.
 */
package com.taltelin.mobile.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adobe.mobile.Visitor
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.loading.analytics.CCPAEvent
import com.taltelin.mobile.util.fraudcheck.InAuthFraudService
import com.taltelin.telemetry.Telemeter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel that starts fraud check service on entrance to the app.
 */
public class DisclosureActivityViewModel @Inject constructor(
    private val inAuthFraudService: InAuthFraudService,
    private val telemeter: Telemeter,
    private val banner: TaltelinBanner,
    private val customerProfileRepository: CustomerProfileRepository,
    private val preferencesManager: TaltelinPreferencesManager,
) : ViewModel() {
    public companion object {
        /**
         * Preference key that setDisclosureAgreedPref sets to true; the key text equals the
         * constant name, so any reader must use this exact string.
         */
        public const val USER_AGREED_PROMINENT_DISCLOSURE: String =
            "USER_AGREED_PROMINENT_DISCLOSURE"

        public const val PRIVACY_POLICY_UPDATE: String = "privacy policy update"
    }

    /**
     * Start fraud check service on entrance to the app.
     */
    public fun startFraudCheckService(): Job {
        // The launch is bound to viewModelScope, so initialization is cancelled if the ViewModel
        // is cleared first; the returned Job lets callers wait on or cancel it.
        return viewModelScope.launch {
            inAuthFraudService.initialize()
        }
    }

    /**
     * Send events to analytics for initialization and launching alert.
     */
    public fun sendInitAnalytics() {
        telemeter.record(CCPAEvent.InitAppEvent)
        telemeter.record(CCPAEvent.DisplayAlertEvent(PRIVACY_POLICY_UPDATE))
    }

    /**
     * Send Policy Click event to analytics.
     */
    public fun sendPrivacyPolicyClickAnalytic(usageContext: String) {
        // Locale.ROOT keeps the lowercased context the same on every device locale, e.g. "Privacy
        // Policy" always becomes "privacy policy"; the event is marked as leaving the app toward
        // the policy URL.
        telemeter.record(
            CCPAEvent.StartNavigateEvent(
                usageContext = usageContext.lowercase(Locale.ROOT),
                leaveApp = StartNavigateExitApp.IsLeavingApp(Visitor.appendToURL(banner.privacyPolicyUrl))
            )
        )
    }

    /**
     * Send Proceed Click analytics
     */
    public fun sendProceedClickAnalytic(usageContext: String) {
        // Same event shape as the policy click, but marked as staying in the app.
        telemeter.record(
            CCPAEvent.StartNavigateEvent(
                usageContext = usageContext.lowercase(Locale.ROOT),
                leaveApp = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    public fun privacyPolicyUrl(): String {
        return banner.privacyPolicyUrl
    }

    public fun bannerDisplayText(): String {
        return banner.displayText
    }

    /**
     * Null when there is no active profile.
     */
    public fun getProfileEmailAddress(): String? {
        return customerProfileRepository.activeProfile?.emailAddress
    }

    public fun setDisclosureAgreedPref() {
        preferencesManager.setBoolean(USER_AGREED_PROMINENT_DISCLOSURE, true)
    }
}
