package com.taltelin.mobile.registration.ui

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Builds the page-view scenario of the given page (see [sendPageViewAnalyticsScenario]), as the block that [com.taltelin.analytics.BehavioralAnalytics.sendScenario] runs
 * when it sends.
 */
class PageViewAnalyticsScenario(private val analyticsPageName: AnalyticsPageName) : suspend () -> Scenario {
    override suspend fun invoke(): Scenario = sendPageViewAnalyticsScenario(analyticsPageName)
}
