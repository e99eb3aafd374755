package com.taltelin.mobile.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.BehavioralAnalyticsShimEvent
import com.taltelin.analytics.ScenarioData
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@OptIn(com.taltelin.analytics.InternalAnalyticsApi::class)
class BehavioralAnalyticsTelemetryDelegate(
    private val telemeter: Telemeter,
    dispatcher: CoroutineDispatcher
) : BehavioralAnalytics {

    /**
     * Injection uses the IO dispatcher; the primary constructor takes a dispatcher so another one
     * can be supplied directly.
     */
    @Inject
    constructor(
        telemeter: Telemeter
    ) : this(telemeter, Dispatchers.IO)

    /**
     * As a supervisor job, a failed recording coroutine does not cancel the scope, so later
     * launches still run.
     */
    private val analyticsJob = SupervisorJob()

    private val coroutineScope = CoroutineScope(analyticsJob + dispatcher)

    init {
        // Each new instance replaces the global INSTANCE, so the most recently constructed
        // delegate receives static callers.
        BehavioralAnalytics.INSTANCE = this
    }

    /**
     * Records behavioral analytics for the provided scenario data.
     *
     * @param scenario The scenario data to record.
     */
    override suspend fun record(scenario: ScenarioData) {
        telemeter.record(
            BehavioralAnalyticsShimEvent(BehavioralAnalyticsFacet { scenario })
        )
    }

    /**
     * Records behavioral analytics for the provided scenario.
     *
     * @param scenario The scenario to record.
     */
    override suspend fun record(scenario: Scenario) {
        telemeter.record(
            BehavioralAnalyticsShimEvent(BehavioralAnalyticsFacet.Scenario { scenario })
        )
    }

    /**
     * Records behavioral analytics for the provided scenario data block.
     *
     * @param block The scenario data block to record.
     */
    override fun record(block: suspend () -> ScenarioData) {
        // Fire-and-forget: the block is evaluated inside the launched coroutine, so the caller
        // returns before the data is built or recorded.
        coroutineScope.launch { record(block()) }
    }

    /**
     * Records behavioral analytics for the provided scenario block.
     *
     * @param block The scenario block to record.
     */
    override fun recordScenario(block: suspend () -> Scenario) {
        coroutineScope.launch { record(block()) }
    }

    /**
     * Records behavioral analytics asynchronously for the provided scenario data.
     *
     * @param scenario The scenario data to record.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override fun recordBlocking(scenario: ScenarioData) {
        // Despite the name, this does not block; it launches and returns right away, and the event
        // is recorded later on the scope's dispatcher.
        coroutineScope.launch { record(scenario) }
    }

    /**
     * Records behavioral analytics asynchronously for the provided scenario.
     *
     * @param scenario The scenario to record.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override fun recordBlocking(scenario: Scenario) {
        coroutineScope.launch { record(scenario) }
    }
}
