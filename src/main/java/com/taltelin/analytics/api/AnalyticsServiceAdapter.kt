/*
 * Sends the stored analytics events for one qualifier to the analytics service as a single JSON
 * POST, and keeps the local database in step with the result. performRequest reads the selected
 * events, turns each into a JSON object with toJsonObject, and posts them together. It deletes
 * them when the response status is a success. On any exception it stores one failure row per event
 * and rethrows, and toJsonObject can add those rows to the payload of a later attempt. dropRequest
 * deletes the same selection without sending it.
 */
package com.taltelin.analytics.api

import android.content.Context
import com.taltelin.analytics.AnalyticsQualifier
import com.taltelin.analytics.db.AnalyticsDatabase
import com.taltelin.analytics.db.AnalyticsRequestFailure
import com.taltelin.analytics.db.FullAnalyticsEvent
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.http.userAgent
import io.ktor.http.withCharset
import io.ktor.util.date.GMTDate
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * If no client or database is passed in, the constructor builds an HttpClient on the Android
 * engine and an AnalyticsDatabase from the given context.
 */
public class AnalyticsServiceAdapter(
    private val applicationContext: Context,
    private val configuration: AnalyticsServiceRequestConfiguration,
    private val client: HttpClient = HttpClient(Android),
    private val database: AnalyticsDatabase = AnalyticsDatabase(applicationContext)
) {
    /**
     * encodeDefaults makes properties that hold their default values appear in the output anyway;
     * prettyPrint also shapes the request body that is sent.
     */
    private val json = Json {
        encodeDefaults = true
        prettyPrint = configuration.prettyPrint
    }

    /**
     * Parses the stored event string, which must be a JSON object or jsonObject throws. For
     * DEFAULT, AX and BANNER, when error data is enabled and failures exist, it returns a copy
     * with the failures attached. Every other qualifier gets the parsed event back unchanged.
     */
    private fun toJsonObject(fullEvent: FullAnalyticsEvent): JsonObject {
        var eventJson = json
            .parseToJsonElement(fullEvent.event.eventJson)
            .jsonObject

        when (configuration.qualifier) {
            AnalyticsQualifier.DEFAULT, AnalyticsQualifier.AX, AnalyticsQualifier.BANNER -> {
                if (configuration.includeErrorData && fullEvent.failures.isNotEmpty()) {
                    // Map plus Pair overwrites a key that is already present. The event's
                    // "fudgeBlock" is replaced by a merged copy, and any earlier "requestErrors"
                    // inside it is replaced by the current list. An existing "fudgeBlock" must be
                    // an object, or jsonObject throws.
                    eventJson = JsonObject(eventJson + Pair(
                        "fudgeBlock",
                        JsonObject((eventJson["fudgeBlock"]?.jsonObject ?: JsonObject(mapOf())) + Pair(
                            "requestErrors",
                            JsonArray(fullEvent.failures
                                .map { failure ->
                                    json.encodeToJsonElement(
                                        AnalyticsServiceRequestFailure(
                                            timestamp = run {
                                                // A new formatter is built for each failure, and its
                                                // zone is set to UTC so the literal 'Z' is correct;
                                                // timestampMillis 0 formats as 1970-01-01T00:00:00Z.
                                                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                                                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                                df.format(Date(failure.timestampMillis))
                                            },
                                            type = failure.type,
                                            wasBatchRequest = failure.wasBatchRequest,
                                            data = failure.data?.let {
                                                // Stored failure data must parse as a JSON object; a
                                                // null string leaves data null.
                                                json.parseToJsonElement(it).jsonObject
                                            }
                                        )
                                    )
                                }
                            )
                        ))
                    ))
                }
            }
            else -> { /* do nothing */ }
        }

        return eventJson
    }

    /**
     * Runs on the IO dispatcher. Reading and converting the events happen before the try, so an
     * exception there leaves no failure rows behind.
     */
    public suspend fun performRequest(eventIds: List<String>, requestId: String? = null) {
        return withContext(Dispatchers.IO) {
            val dao = database.analyticsDao
            val events = dao.readEvents(
                eventIds,
                configuration.qualifier.value,
                requestId
            )
            val eventsJson = events
                .map { toJsonObject(it) }
            // The time is taken before sending, so every failure row from this attempt gets the
            // same timestamp, which is the moment before the request rather than the moment it
            // failed.
            val dateUnableToMakeRequest = GMTDate()
            try {
                val response = client.request {
                    method = HttpMethod.Post
                    userAgent(configuration.userAgent)
                    contentType(ContentType.Application.Json.withCharset(Charset.defaultCharset()))
                    // Each call sends a new random correlation ID.
                    header("X-Correlation-ID", UUID.randomUUID().toString())
                    url {
                        // Only the protocol and host come from the base URL. The path is chosen
                        // per qualifier, and a qualifier not listed gets no path.
                        protocol = configuration.environment.baseUrl.protocol
                        host = configuration.environment.baseUrl.host
                        when (configuration.qualifier) {
                            AnalyticsQualifier.LEGACY -> path("analytics/v1/actions")
                            AnalyticsQualifier.DEFAULT -> path("analytics/v1/events")
                            AnalyticsQualifier.BANNER -> path("analytics/v1/events/banner")
                            AnalyticsQualifier.AX -> path("analytics/v1/events/ax")
                            else -> { /* do nothing */ }
                        }

                        // LEGACY wraps the array under "actions" and every other qualifier under
                        // "events"; two events become {"events":[{...},{...}]}.
                        when (configuration.qualifier) {
                            AnalyticsQualifier.LEGACY ->
                                setBody(json.encodeToString(
                                    JsonObject(
                                        mapOf(
                                            Pair("actions", json.encodeToJsonElement(eventsJson))
                                        )
                                    )
                                ))
                            else ->
                                setBody(json.encodeToString(
                                    JsonObject(
                                        mapOf(
                                            Pair("events", json.encodeToJsonElement(eventsJson))
                                        )
                                    )
                                ))
                        }

                        if (configuration.infoParameters) {
                            // Takes scenarioName from a nested "scenarioData" object when one
                            // exists, and otherwise from the top level. Events without a name are
                            // skipped, and the set merges duplicates, so two events named "a" give
                            // one scenarioName=a.
                            val scenarioNames = eventsJson.mapNotNull { event ->
                                (event["scenarioData"]?.jsonObject ?: event)["scenarioName"]?.jsonPrimitive
                                    ?.content
                            }.toSet()
                            if (scenarioNames.isNotEmpty()) {
                                parameters.appendAll("scenarioName", scenarioNames)
                            }

                            // AX gets no version parameter, and none is added at all when
                            // infoParameters is off.
                            when (configuration.qualifier) {
                                AnalyticsQualifier.LEGACY -> parameters.append(VERSION_PARAMETER_NAME, LEGACY_V0)
                                AnalyticsQualifier.DEFAULT,
                                AnalyticsQualifier.BANNER -> parameters.append(VERSION_PARAMETER_NAME, BANNER_V1)
                                else -> { /* do nothing */ }
                            }
                        }
                    }
                }

                // Events are deleted only on a success status. Any other status becomes an
                // AnalyticsServiceException that carries the code, so the catch below records it
                // with the Service type.
                if (response.status.isSuccess()) {
                    dao.delete(events.map { it.event })
                } else {
                    throw AnalyticsServiceException(
                        type = AnalyticsRequestFailureType.Service.value,
                        data = json.encodeToString(
                            AnalyticsRequestFailureType.Service.Data(
                                responseCode = response.status.value
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                // Every event in the attempt gets its own failure row. wasBatchRequest is true
                // when more than one event was sent. Type and data come from a service exception;
                // any other exception is recorded as Other with its message, or with null data if
                // it has no message.
                events.forEach { event ->
                    dao.insert(
                        AnalyticsRequestFailure(
                            analyticsEventId = event.event.id,
                            timestampMillis = dateUnableToMakeRequest.timestamp,
                            wasBatchRequest = events.size > 1,
                            type = (e as? AnalyticsServiceException)?.type
                                ?: AnalyticsRequestFailureType.Other.value,
                            data = (e as? AnalyticsServiceException)?.data
                                ?: e.message?.let {
                                    json.encodeToString(
                                        AnalyticsRequestFailureType.Other.Data(
                                            message = it
                                        )
                                    )
                                }
                        )
                    )
                }
                // The exception is rethrown after recording, so the caller sees the failure and
                // the events stay stored.
                throw e
            }
        }
    }

    /**
     * Picks events the same way as performRequest but deletes them without sending. It runs in the
     * caller's coroutine context instead of switching to IO.
     */
    public suspend fun dropRequest(eventIds: List<String>, requestId: String? = null) {
        val dao = database.analyticsDao
        val events = dao.readEvents(
            eventIds,
            configuration.qualifier.value,
            requestId
        )
        dao.delete(events.map { it.event })
    }

    internal companion object {
        /**
         * Query parameter name and values for the version tag that performRequest adds.
         */
        internal const val VERSION_PARAMETER_NAME = "v"
        internal const val LEGACY_V0 = "v0"
        internal const val BANNER_V1 = "v1"
    }
}
