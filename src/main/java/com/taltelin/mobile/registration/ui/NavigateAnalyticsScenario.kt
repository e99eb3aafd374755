package com.taltelin.mobile.registration.ui

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Builds the start-navigate scenario of the create-account location page (see [sendNavigateAnalytics]), as the block that [com.taltelin.analytics.BehavioralAnalytics.sendScenario] runs
 * when it sends.
 */
class NavigateAnalyticsScenario(private val usageContext: String) : suspend () -> Scenario {
    override suspend fun invoke(): Scenario = sendNavigateAnalytics(usageContext)
}
