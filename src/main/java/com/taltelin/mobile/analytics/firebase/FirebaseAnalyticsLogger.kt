package com.taltelin.mobile.analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.taltelin.mobile.analytics.firebase.scenario.FirebaseAnalyticsScenario
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationClient
import dagger.Reusable
import javax.inject.Inject

/**
 * Logging for Firebase analytics events.
 */
@Reusable
class FirebaseAnalyticsLogger @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val configurationClient: ConfigurationClient,
) {

    /**
     * Checks if the "firebase analytics" toggle is enabled.
     *
     * If enabled, logs the specific [scenario] event through the injected [FirebaseAnalytics].
     */
    fun logEvent(scenario: FirebaseAnalyticsScenario) {
        if (isFirebaseToggleEnabled()) {
            // Logs through the injected instance, so callers need no Context here.
            firebaseAnalytics.logEvent(scenario.eventName, scenario.bundle())
        }
    }

    private fun isFirebaseToggleEnabled() = configurationClient
        .isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.FIREBASE_ANALYTICS)
}
