/*
 * Maps the deprecated AnalyticsManager API onto the Telemeter by wrapping each Scenario in a
 * BehavioralAnalyticsShimEvent that has a Scenario facet.
 */
package com.taltelin.mobile.analyticsmanager

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.BehavioralAnalyticsShimEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * AnalyticsManager implementation that integrates with the [Telemeter].
 */
@OptIn(com.taltelin.analytics.InternalAnalyticsApi::class)
class DefaultAnalyticsManager @Inject constructor(
    private val telemeter: Telemeter
) : AnalyticsManager {
    /**
     * The scenario is passed on unchanged, because the facet lambda returns the caller's instance.
     * The opt-in on the class is what allows this internal analytics API to be used.
     */
    override fun sendScenarioAnalytics(scenario: Scenario) {
        telemeter.record(
            BehavioralAnalyticsShimEvent(
                facet = BehavioralAnalyticsFacet.Scenario {
                    scenario
                }
            )
        )
    }
}
