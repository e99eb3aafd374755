/*
 * Records analytics scenarios in two model forms, ScenarioData and Scenario, each through a
 * suspend call, a non-suspend call taking a suspend block, and a blocking call. The deprecated
 * send variants only forward to the matching record methods. The companion also implements the
 * interface and forwards each call to the calling thread's entry in THREADED_INSTANCES, or else to
 * INSTANCE. If neither is set, it throws IllegalStateException, so configure must run first or a
 * thread entry must be registered.
 */
@file:OptIn(InternalAnalyticsApi::class)

package com.taltelin.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlinx.serialization.json.JsonObject
import kotlin.jvm.JvmStatic

/**
 * This API allows analytics to be sent using the provided models.
 */
interface BehavioralAnalytics {
    /**
     * Sends the given [scenario]
     */
    suspend fun record(scenario: ScenarioData)

    /**
     * Sends the result of the provided suspend function.
     */
    fun record(block: suspend () -> ScenarioData)

    /**
     * Sends the given [scenario]
     */
    @Deprecated("For compatibility only, use suspend functions in Kotlin", ReplaceWith("recordLegacy { scenario }"))
    fun recordBlocking(scenario: ScenarioData)

    /**
     * Sends the given [scenario]
     */
    @Deprecated("", ReplaceWith("record(scenario)"))
    suspend fun send(scenario: ScenarioData) = record(scenario)

    /**
     * Sends the result of the provided suspend function.
     */
    @Deprecated("", ReplaceWith("record(block)"))
    fun send(block: suspend () -> ScenarioData) = record(block)

    /**
     * Sends the given [scenario]
     */
    @Deprecated("", ReplaceWith("recordBlocking(scenario)"))
    fun sendBlocking(scenario: ScenarioData) = recordBlocking(scenario)

    /**
     * Sends the result of the provided suspend function.
     */
    fun recordScenario(block: suspend () -> Scenario)

    /**
     * Sends the given [scenario]
     */
    suspend fun record(scenario: Scenario)

    /**
     * Sends the given [scenario]
     */
    @Deprecated("", ReplaceWith("record(scenario)"))
    suspend fun send(scenario: Scenario) = record(scenario)

    /**
     * Sends the given [scenario]
     */
    @Deprecated(message="", replaceWith = ReplaceWith("recordBlocking(scenario)"))
    fun sendBlocking(scenario: Scenario) = recordBlocking(scenario)

    /**
     * Sends the result of the provided suspend function.
     */
    @Deprecated("", ReplaceWith("recordLegacy(block)"))
    fun sendScenario(block: suspend () -> Scenario) = recordScenario(block)

    /**
     * Sends the given [scenario]
     */
    @Deprecated("For compatibility only, use suspend functions in Kotlin", ReplaceWith("record { scenario }"))
    fun recordBlocking(scenario: Scenario)

    /**
     * Because the companion is itself a BehavioralAnalytics, callers can use
     * BehavioralAnalytics.record(...) without holding an instance, and the target is looked up
     * again on every call.
     */
    companion object : BehavioralAnalytics {

        // Assigned by configure on its first call only, but as a public var it can also be set
        // directly; while it is null and no thread entry matches, every companion call throws.
        @InternalAnalyticsApi
        var INSTANCE: BehavioralAnalytics? = null

        // Keyed by Thread id, so an entry routes only calls made on that thread to its
        // implementation while other threads keep INSTANCE; nothing here removes entries.
        @InternalAnalyticsApi
        val THREADED_INSTANCES = mutableMapOf<Long, BehavioralAnalytics>()

        // A per-thread instance takes precedence over the configured one
        private fun currentInstance(): BehavioralAnalytics? =
            THREADED_INSTANCES[Thread.currentThread().id] ?: INSTANCE

        // Builds a new instance each time without storing it. Both AnalyticsApi sinks share the
        // context, environment, user agent, formatting, queuing and error settings, and differ
        // only in payload type (Action vs JsonObject) and qualifier (BANNER vs LEGACY). queueCalls
        // is the negation of disableQueuing, so disableQueuing=false gives queueCalls=true.
        @InternalAnalyticsApi
        fun create(
            config: BehavioralAnalyticsConfiguration
        ): BehavioralAnalytics =
            DefaultBehavioralAnalytics(
                context = config.context,
                metaDataProvider = BehavioralAnalyticsMetaDataProvider(config),
                validateActions = config.validateEvents,
                outputStackTrace = config.outputStackTrace,
                autoInitApp = config.autoInitApp,
                analytics = AnalyticsApi(
                    Action::class,
                    context = config.context,
                    environment = config.sdkEnvironment,
                    userAgent = config.sdkUserAgent,
                    qualifier = AnalyticsQualifier.BANNER,
                    prettyPrint = config.prettyPrint,
                    queueCalls = !config.disableQueuing,
                    scenarioNameParameter = config.scenarioNameParameter,
                    includeErrorData = config.includeErrorData
                ),
                legacyAnalytics = AnalyticsApi<JsonObject>(
                    JsonObject::class,
                    context = config.context,
                    environment = config.sdkEnvironment,
                    userAgent = config.sdkUserAgent,
                    qualifier = AnalyticsQualifier.LEGACY,
                    prettyPrint = config.prettyPrint,
                    queueCalls = !config.disableQueuing,
                    scenarioNameParameter = config.scenarioNameParameter,
                    includeErrorData = config.includeErrorData
                )
            )

        // Locking on the companion means concurrent first calls create a single instance; every
        // later call ignores its config and returns the existing instance.
        @JvmStatic
        fun configure(config: BehavioralAnalyticsConfiguration): BehavioralAnalytics =
            synchronized(this) {
                if (INSTANCE == null) {
                    INSTANCE = create(config)
                }
                INSTANCE!!
            }

        // The instance is resolved before the scenario is handed on, and the error text points
        // unit tests to AnalyticsTestRule or AnalyticsTestExtension.
        override suspend fun record(scenario: ScenarioData) =
            (currentInstance() ?: throw IllegalStateException("BehavioralAnalytics must be initialized before being used!\nIf you are in a unit test, make sure to use AnalyticsTestRule or AnalyticsTestExtension")).record(scenario)

        // The block is passed on without being run, so the resolved instance decides when to
        // evaluate it; the lookup uses the thread that calls record, not the one that later runs
        // the block.
        override fun record(block: suspend () -> ScenarioData) =
            (currentInstance() ?: throw IllegalStateException("BehavioralAnalytics must be initialized before being used!\nIf you are in a unit test, make sure to use AnalyticsTestRule or AnalyticsTestExtension")).record(block)

        // Same lookup as the ScenarioData overload, applied to the Scenario model.
        override suspend fun record(scenario: Scenario) =
            (currentInstance() ?: throw IllegalStateException("BehavioralAnalytics must be initialized before being used!\nIf you are in a unit test, make sure to use AnalyticsTestRule or AnalyticsTestExtension")).record(scenario)

        // Same lookup as the ScenarioData block overload; the Scenario block is forwarded
        // unevaluated.
        override fun recordScenario(block: suspend () -> Scenario) =
            (currentInstance() ?: throw IllegalStateException("BehavioralAnalytics must be initialized before being used!\nIf you are in a unit test, make sure to use AnalyticsTestRule or AnalyticsTestExtension")).recordScenario(block)

        // Resolves the instance on the calling thread and forwards to its blocking call; any
        // blocking happens inside the resolved instance.
        override fun recordBlocking(scenario: ScenarioData) =
            (currentInstance() ?: throw IllegalStateException("BehavioralAnalytics must be initialized before being used!\nIf you are in a unit test, make sure to use AnalyticsTestRule or AnalyticsTestExtension")).recordBlocking(scenario)

        // Scenario counterpart of the blocking forwarder above, with the same lookup and the same
        // exception when nothing is configured.
        override fun recordBlocking(scenario: Scenario) =
            (currentInstance() ?: throw IllegalStateException("BehavioralAnalytics must be initialized before being used!\nIf you are in a unit test, make sure to use AnalyticsTestRule or AnalyticsTestExtension")).recordBlocking(scenario)
    }
}
