package com.taltelin.mobile.analytics.mapper

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Relay
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Maps each [Scenario] to a [ScenarioData] to be sent to [BehavioralAnalytics].
 */
class BehavioralAnalyticsMapperRelay @Inject constructor(
    @AnalyticsMapper private val behavioralAnalytics: BehavioralAnalytics,
    private val mappers: Map<KClass<out Scenario>, @JvmSuppressWildcards BehavioralAnalyticsMapper<*>>
) : Relay {
    override suspend fun process(event: Event) {
        val scenarioData = event.facets.filterIsInstance<BehavioralAnalyticsFacet.ScenarioData>()
        val scenarios = event.facets.filterIsInstance<BehavioralAnalyticsFacet.Scenario>()

        // Scenarios are only mapped when the event carries no scenario data of its own.
        if (scenarioData.isEmpty()) {
            // The lookup uses the exact runtime class of each scenario, so a subclass of a
            // registered scenario class finds no mapper and is skipped. The same applies when the
            // mapper is disabled or map returns null. Because the key matches the mapper's
            // scenarioClass, the cast inside mapUnsafe lines up with the scenario it receives.
            for (scenario in scenarios) {
                mappers[scenario.value::class]
                    ?.takeIf { !it.disabled }
                    ?.mapUnsafe(scenario.value)
                    ?.let { behavioralAnalytics.record { it } }
            }
        }
    }
}
