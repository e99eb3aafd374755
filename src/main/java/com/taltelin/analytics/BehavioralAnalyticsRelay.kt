/*
 * Routes each analytics facet to BehavioralAnalytics. Scenario facets go to recordScenario and
 * ScenarioData facets go to record, with each value passed inside a lambda. The type property
 * reports BehavioralAnalyticsFacet as the accepted class.
 */
package com.taltelin.analytics

import com.taltelin.telemetry.TypedRelay

class BehavioralAnalyticsRelay(
    private val analytics: BehavioralAnalytics = BehavioralAnalytics.Companion
) : TypedRelay<BehavioralAnalyticsFacet<*>> {
    override suspend fun processFacet(facet: BehavioralAnalyticsFacet<*>) {
        when (facet) {
            is BehavioralAnalyticsFacet.Scenario -> analytics.recordScenario { facet.value }
            is BehavioralAnalyticsFacet.ScenarioData -> analytics.record { facet.value }
        }
    }

    override val type: Class<BehavioralAnalyticsFacet<*>>
        get() = BehavioralAnalyticsFacet::class.java
}
