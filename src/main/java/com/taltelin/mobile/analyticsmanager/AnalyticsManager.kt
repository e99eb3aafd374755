package com.taltelin.mobile.analyticsmanager

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Sends scenario analytics for events that occur within the app.
 */
@Deprecated("Telemeter should be used instead of AnalyticsManager")
interface AnalyticsManager {

    /**
     * Send the associated [scenario] to analytics.
     */
    @Deprecated(
        "Telemeter#record should be used instead of AnalyticsManager#sendScenarioAnalytics",
        ReplaceWith("com.taltelin.telemetry.Telemeter.record")
    )
    /**
     * Callers that have migrated to Telemeter can record the same scenario by wrapping it in a
     * BehavioralAnalyticsFacet.Scenario.
     */
    fun sendScenarioAnalytics(scenario: Scenario)
}
