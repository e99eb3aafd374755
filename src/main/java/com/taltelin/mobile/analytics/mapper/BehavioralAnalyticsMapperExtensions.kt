package com.taltelin.mobile.analytics.mapper

import com.taltelin.analytics.ScenarioData
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Unsafe cast to map this [Scenario] to a [ScenarioData].
 *
 * Since the [scenarioClass] of the receiving [BehavioralAnalyticsMapper] is intended to match the [Scenario]
 * passed into [map] as long as this map is set up as a [Map],
 * and the same BehavioralAnalyticsMapper object is accessed, there should be no risk of class cast exceptions.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Scenario> BehavioralAnalyticsMapper<S>.mapUnsafe(scenario: Scenario): ScenarioData? =
    map(scenario as S)
