/*
 * Forwards Scenario and ScenarioData payloads from a Relay into the telemeter. Each payload is
 * wrapped in a BehavioralAnalyticsShimEvent with the matching facet. Handlers are registered in
 * customizeProcessing. Each handler reports Processed when recording returns, or NotProcessed
 * carrying the thrown exception. The file-level opt-in lets this code use declarations marked
 * InternalAnalyticsApi.
 */
@file:OptIn(InternalAnalyticsApi::class)

package com.taltelin.analytics

import com.taltelin.bedrock.telemetry.Metroid
import com.taltelin.bedrock.telemetry.ProcessingResult
import com.taltelin.bedrock.telemetry.Relay
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.telemetry.Telemeter

public class LegacyBehavioralAnalyticsRelay(
    private val telemeter: Telemeter
) : Relay {

    public override fun customizeProcessing(setup: Relay.ProcessingSetup) {
        // Each payload class is paired with the processScenario overload that takes that type.
        setup.handle(Scenario::class to this::processScenario)
        setup.handle(ScenarioData::class to this::processScenario)
    }

    private fun processScenario(
        relayID: String,
        metroid: Metroid,
        scenario: Scenario
    ): ProcessingResult {
        // runCatching turns any exception, from building the event or from record, into a
        // NotProcessed result instead of throwing to the relay.
        return runCatching {
            telemeter.record(
                BehavioralAnalyticsShimEvent(
                    BehavioralAnalyticsFacet.Scenario { scenario }
                )
            )
        }.fold(
            onSuccess = { ProcessingResult.Processed() },
            onFailure = { ProcessingResult.NotProcessed(it) }
        )
    }

    /**
     * Same flow as the Scenario handler, but uses the ScenarioData facet.
     */
    private fun processScenario(
        relayID: String,
        metroid: Metroid,
        scenario: ScenarioData
    ): ProcessingResult {
        return runCatching {
            telemeter.record(
                BehavioralAnalyticsShimEvent(
                    BehavioralAnalyticsFacet.ScenarioData { scenario }
                )
            )
        }.fold(
            onSuccess = { ProcessingResult.Processed() },
            onFailure = { ProcessingResult.NotProcessed(it) }
        )
    }
}
