/*
 * Logs a Firebase event for a scenario only when the FIREBASE_ANALYTICS bootstrap feature is
 * enabled in the configuration client. The caller passes a Context on each call, and getInstance
 * turns it into a FirebaseAnalytics. The scenario then supplies the event name and its bundle. The
 * class holds no state besides the injected configuration client.
 */
package com.taltelin.mobile.analytics.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltelin.mobile.analytics.firebase.scenario.FirebaseAnalyticsScenario
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationClient
import javax.inject.Inject

/**
 * Interceptor for tracking Firebase analytics.
 */
@Deprecated(message = "This is being deprecated in favor of {@link FirebaseAnalyticsLogger}. The context is " +
        "injected so you don't have to pass it in everywhere.")
class FirebaseAnalyticsInterceptor @Inject constructor(
    private val configurationClient: ConfigurationClient,
) {
    fun getInstance(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * Checks if the "firebase analytics" toggle is enabled.
     *
     * If enabled, generates an instance of [FirebaseAnalytics], logging the specific [scenario] event.
     */
    fun logEvent(scenario: FirebaseAnalyticsScenario, context: Context) {
        // The toggle is checked on every call, before any instance is fetched. When it is off,
        // nothing is logged.
        if (isFirebaseToggleEnabled()) {
            getInstance(context).logEvent(scenario.eventName, scenario.bundle())
        }
    }

    private fun isFirebaseToggleEnabled() = configurationClient
        .isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.FIREBASE_ANALYTICS)
}
