/*
 * Records analytics events on a shared IO coroutine context along two paths. Scenario values are
 * turned into JSON, merged with legacy metadata and a fixed clickstream tag, and sent through
 * legacyAnalytics. ScenarioData values are wrapped in an Action with the current metadata and sent
 * through analytics. The non-suspending overloads launch the matching suspend record on that
 * context and return at once. Construction registers lifecycle callbacks only when autoInitApp is
 * set.
 */
package com.taltelin.analytics

import android.content.Context
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlin.coroutines.CoroutineContext

internal class DefaultBehavioralAnalytics(
    private val context: Context,
    private val metaDataProvider: BehavioralAnalyticsMetaDataProvider,
    private val validateActions: Boolean,
    private val outputStackTrace: Boolean,
    private val autoInitApp: Boolean,
    private val analytics: AnalyticsApi<Action>,
    private val legacyAnalytics: AnalyticsApi<JsonObject>
) : BehavioralAnalytics {

    /**
     * SupervisorJob keeps one failed send from cancelling other in-flight records, and the empty
     * handler drops exceptions from launched records without logging them.
     */
    private val analyticsJob: CompletableJob = SupervisorJob()
    private val coroutineContext: CoroutineContext =
        analyticsJob + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }

    /**
     * Recursively converts plain Kotlin values to JSON; map keys go through toString, so a null
     * key becomes "null", and any other type, including null, becomes JsonNull.
     */
    private fun getJsonElement(value: Any?): JsonElement {
        return when (value) {
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)
            is List<*> -> value.map { getJsonElement(it) }.let { JsonArray(it) }
            is Map<*, *> -> value.entries.associate { it.key.toString() to getJsonElement(it.value) }
                    .let { JsonObject(it) }
            else -> JsonNull
        }
    }

    override suspend fun record(scenario: Scenario) {
        withContext(coroutineContext) {
            val provider = metaDataProvider as LegacyMetaDataProvider
            val metaData = provider.legacyMetaData
            val metaDataEntry = "metaData" to getJsonElement(metaData)
            val clickstreamTagEntry = "clickstreamTag" to JsonPrimitive("MCUDL")
            // Map plus lets later entries win, so the metaData and clickstreamTag keys replace any
            // parameters with the same names.
            val json = getJsonElement(scenario.parameters).jsonObject +
                    mapOf(metaDataEntry, clickstreamTagEntry)
            legacyAnalytics.send(JsonObject(json))
        }
    }

    override suspend fun record(scenario: ScenarioData) {
        withContext(coroutineContext) {
            val action = Action(metaDataProvider.metaData, scenario)
            // withFudge is called only when at least one flag is set; otherwise the Action is sent
            // unchanged.
            val fudgedAction = if (validateActions || outputStackTrace) {
                action.withFudge(validateActions, outputStackTrace)
            } else action
            analytics.send(fudgedAction)
        }
    }

    override fun record(block: suspend () -> ScenarioData) {
        // Returns immediately; block runs inside the launched coroutine, so its failures are
        // dropped by the handler as well.
        CoroutineScope(coroutineContext).launch {
            record(block())
        }
    }

    override fun recordScenario(block: suspend () -> Scenario) {
        CoroutineScope(coroutineContext).launch {
            record(block())
        }
    }

    override fun recordBlocking(scenario: Scenario) {
        CoroutineScope(coroutineContext).launch {
            record(scenario)
        }
    }

    override fun recordBlocking(scenario: ScenarioData) {
        CoroutineScope(coroutineContext).launch {
            record(scenario)
        }
    }

    init {
        if (autoInitApp) {
            registerLifecycleCallbacks(context)
        }
    }
}
