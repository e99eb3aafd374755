package com.taltelin.mobile.registration.ui

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Builds the start-navigate scenario of the create-account zip code page (see [sendStartNavigateAnalytics]), as the block that [com.taltelin.analytics.BehavioralAnalytics.sendScenario] runs
 * when it sends.
 */
class StartNavigateAnalyticsScenario() : suspend () -> Scenario {
    override suspend fun invoke(): Scenario = sendStartNavigateAnalytics()
}
