/*
 * Deprecated Telemeter extensions that wrap a bare string, throwable, Scenario or ScenarioData in
 * a one-off anonymous Event and record it. Each builds the description from a fixed prefix plus
 * the argument's string form. Each attaches zero or one facet matching the argument's kind, then
 * calls record with null as the second argument. The JvmName annotations fix the names Java
 * callers see.
 */
package com.taltelin.telemetry

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.ScenarioData
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure

@JvmName("recordString")
@Deprecated(
    """
        Telemeters should only record Events.
        Consider adding Events to your module and recording those instead.
        See https://code.example/telemetry-library for details,
    """,
    ReplaceWith("Telemeter::record")
)
/**
 * The Event carries no facets, so a TypedRelay filtering by facet type calls processFacet zero
 * times for it, and the string reaches relays only through description.
 */
fun Telemeter.recordString(string: String) {
    record(object : Event {
        override val description: String =
                "Anonymous Event created by deprecated function. Replace with Telemeter::record(Event). " +
                "Recording string: $string"

        override val facets: List<Facet> = emptyList()
    }, null)
}

@JvmName("recordThrowable")
@Deprecated(
    """
        Telemeters should only record Events.
        Consider adding Events to your module and recording those instead.
        See https://code.example/telemetry-library for details,
    """,
    ReplaceWith("Telemeter::record with a Failure facet")
)
fun Telemeter.recordThrowable(throwable: Throwable) {
    record(object : Event {
        override val description: String =
                "Anonymous Event created by deprecated function. Replace with Telemeter::record(Event). " +
                "Transformed to include Failure facet. Recording throwable: $throwable"

        // Wrapping the throwable in a Failure lets relays that filter for Failure facets act on
        // it, while the description keeps only the throwable's toString text.
        override val facets: List<Failure> = listOf(Failure(throwable = throwable))
    }, null)
}

@JvmName("recordScenario")
@Deprecated(
    """
        Telemeters should only record Events.
        Consider adding Events to your module and recording those instead.
        See https://code.example/telemetry-library for details,
    """,
    ReplaceWith("Telemeter::record with AnalyticsFacet")
)
fun Telemeter.recordScenario(scenario: Scenario) {
    record(object : Event {
        override val description: String =
                "Anonymous Event created by deprecated function. Replace with Telemeter::record(Event). " +
                "Recording Scenario: $scenario"

        // The facet receives a lambda returning the captured argument rather than the Scenario
        // itself.
        override val facets: List<BehavioralAnalyticsFacet.Scenario> =
            listOf(BehavioralAnalyticsFacet.Scenario(scenario = { scenario }))
    }, null)
}

@JvmName("recordScenarioData")
@Deprecated(
    """
        Telemeters should only record Events.
        Consider adding Events to your module and recording those instead.
        See https://code.example/telemetry-library for details,
    """,
    ReplaceWith("Telemeter::record with AnalyticsFacet")
)
fun Telemeter.recordScenarioData(scenario: ScenarioData) {
    val event = object : Event {
        override val description =
                "Anonymous Event created by deprecated function. Replace with Telemeter::record(Event). " +
                "Recording ScenarioData: $scenario"

        // Here the plain BehavioralAnalyticsFacet typed by ScenarioData is used, not the nested
        // Scenario subtype used for Scenario arguments.
        override val facets: List<BehavioralAnalyticsFacet<ScenarioData>> =
            listOf(BehavioralAnalyticsFacet(scenario = { scenario }))
    }

    record(event, null)
}
