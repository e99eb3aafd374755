package com.taltelin.mobile.registration.ui

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Builds the log-location scenario of the create-account location page (see [sendLogLocationAnalytics]), as the block that [com.taltelin.analytics.BehavioralAnalytics.sendScenario] runs
 * when it sends.
 */
class LogLocationAnalyticsScenario(private val latitude: String, private val longitude: String) : suspend () -> Scenario {
    override suspend fun invoke(): Scenario = sendLogLocationAnalytics(latitude, longitude)
}
