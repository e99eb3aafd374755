@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.taltelin.analytics

import android.content.Context
import androidx.room.withTransaction
import androidx.work.WorkManager
import com.taltelin.analytics.api.AnalyticsServiceAdapter
import com.taltelin.analytics.api.AnalyticsServiceRequestConfiguration
import com.taltelin.analytics.api.AnalyticsServiceRequestQueueWorker
import com.taltelin.analytics.api.AnalyticsServiceRequestWorker
import com.taltelin.analytics.db.AnalyticsDatabase
import com.taltelin.analytics.db.AnalyticsEvent
import com.taltelin.analytics.util.encodeToStringWithoutNull
import io.ktor.util.date.GMTDate
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Class for sending analytics events to the backend API.
 *
 * Operates by building up analytics event data from calls to [send], and submitting
 * these [AnalyticsEvent]s according to the analytics API rules. By default this process
 * is made efficient by queuing events asynchronously and automatically batching when possible,
 * though an option is available for posting directly.
 */
class AnalyticsApi<out EventType : Any>(private val eventType: KClass<@UnsafeVariance EventType>,
                                        private val context: Context,
                                        private val queueCalls: Boolean,
                                        private val configuration: AnalyticsServiceRequestConfiguration,
                                        private val database: AnalyticsDatabase,
                                        private val adapter: AnalyticsServiceAdapter)
{
    /**
     * Builds its own database and service adapter from the context and configuration, for callers
     * that don't supply their own.
     */
    constructor(eventType: KClass<@UnsafeVariance EventType>,
                context: Context,
                queueCalls: Boolean,
                configuration: AnalyticsServiceRequestConfiguration) : this(eventType,
                                                                            context,
                                                                            queueCalls,
                                                                            configuration,
                                                                            AnalyticsDatabase(context),
                                                                            AnalyticsServiceAdapter(context,
                                                                                                    configuration))

    /**
     * Creates an [AnalyticsApi] instance with supplied configuration values, providing reasonable
     * defaults when not specified.
     *
     * @param context Android [Context] used for underlying Android operations.
     * @param eventType Identifying object of the primary event type this analytics instance will handle.
     * @param environment Analytics service environment to post to.
     * @param userAgent User Agent string included with analytics requests.
     * @param qualifier Analytics qualifier value used as default when making analytics calls.
     * @param prettyPrint Indicates whether analytics request bodies should be pretty printed.
     * @param queueCalls Indicates whether calls to send analytics events are queued and sent in
     * the background or sent directly when made.
     * @param maxBatchAgeMillis Maximum age for the oldest item in queue to grow to.
     * @param maxBatchSize Maximum number of events that can be batched into a single call.
     * @param minBatchSize Minimum queue size before events are actually submitted to analytics.
     * @param maxRetryCount Maximum number of retry attempts per call.
     * @param scenarioNameParameter Experimental flag indicating that GRID API endpoint should be called
     * with scenario names as parameters instead of body params.
     * @param includeErrorData Flag indicating whether error data is included.
     */
    constructor(eventType: KClass<@UnsafeVariance EventType>,
                context: Context,
                environment: Environment = AnalyticsDefaults.environment,
                userAgent: String = AnalyticsDefaults.userAgent,
                qualifier: AnalyticsQualifier = AnalyticsDefaults.qualifier,
                prettyPrint: Boolean = AnalyticsDefaults.prettyPrint,
                queueCalls: Boolean = AnalyticsDefaults.queueCalls,
                maxBatchAgeMillis: Long? = AnalyticsDefaults.maxBatchAgeMillis,
                minBatchSize: Int = AnalyticsDefaults.minBatchSize,
                maxBatchSize: Int = AnalyticsDefaults.maxBatchSize,
                maxRetryCount: Int = AnalyticsDefaults.maxRetryCount,
                scenarioNameParameter: Boolean = AnalyticsDefaults.infoParameters,
                includeErrorData: Boolean = AnalyticsDefaults.includeErrorData)
            : this(eventType,
                   context,
                   queueCalls,
                   AnalyticsServiceRequestConfiguration(environment,
                                                        userAgent,
                                                        qualifier,
                                                        prettyPrint,
                                                        maxBatchAgeMillis,
                                                        minBatchSize,
                                                        maxBatchSize,
                                                        maxRetryCount,
                                                        scenarioNameParameter,
                                                        includeErrorData))

    /**
     * Lazy, so the configuration is read on the first send rather than during construction.
     */
    private val json by lazy {
        Json {
            encodeDefaults = true
            prettyPrint = configuration.prettyPrint
        }
    }

    /**
     * Updates the analytics call queue, if applicable, by checking queue status and
     * triggering requests when necessary to send events.
     */
    private suspend fun updateQueue() {
        // Only rows with the configured qualifier value are read; DEFAULT and BANNER share "V1"
        // and therefore share one queue.
        val queuedIds = database.analyticsDao.readQueueIds(configuration.qualifier.value)
        // Both bounds must hold, so the larger of maxBatchSize and minBatchSize sets the trigger;
        // with the defaults of 1 and 10, a batch goes out only once ten events are queued.
        if (queuedIds.size >= configuration.maxBatchSize && queuedIds.size >= configuration.minBatchSize) {
            // Blocks until the periodic queue worker is cancelled, so it cannot pick up the same
            // rows this batch is about to claim.
            AnalyticsServiceRequestQueueWorker.stop(context, configuration).result.get()
            val requestId = UUID.randomUUID().toString()

            // Only the first maxBatchSize ids are claimed; with 13 queued and a limit of 10, three
            // stay queued for a later batch or the periodic worker.
            val queueIds = queuedIds.take(configuration.maxBatchSize)
            // Stamping the rows with a fresh request id marks them as owned by this request before
            // the worker is enqueued.
            database.analyticsDao.updateRequestId(queueIds, requestId)

            val work = AnalyticsServiceRequestWorker(configuration, queueIds, requestId)
            WorkManager.getInstance(context).enqueue(work)
        }
        // A null maxBatchAgeMillis disables the periodic worker, so queued events then leave only
        // when the size threshold is reached.
        configuration.maxBatchAgeMillis?.let {
            AnalyticsServiceRequestQueueWorker.start(context, configuration)
        }
    }

    /**
     * Performs an analytics call directly, dropping the call from the database if it can't be completed.
     */
    private suspend fun performCall(eventId: String) {
        // Any failure, including cancellation, drops the stored event instead of leaving it for a
        // retry, so a direct call is attempted once.
        try {
            adapter.performRequest(listOf(eventId))
        } catch (e: Throwable) {
            adapter.dropRequest(listOf(eventId))
        }
    }

    /**
     * Stores the given analytics event and sends it, either queued or directly.
     */
    suspend fun send(event: @UnsafeVariance EventType) = withContext(Dispatchers.IO) {
        // The same id is the primary key of the stored event and the id passed to a direct call.
        val requestId = UUID.randomUUID().toString()
        // The insert and the queue check or direct call run in one transaction, so the queue count
        // already includes the new event.
        database.withTransaction {
            val dao = database.analyticsDao
            val data = AnalyticsEvent(requestId,
                                      GMTDate().timestamp,
                                      configuration.qualifier.value,
                                      json.encodeToStringWithoutNull(eventType.serializer(), event),
                                      null)
            dao.insert(data)

            if (queueCalls) {
                updateQueue()
            } else {
                performCall(requestId)
            }
        }
    }

    /**
     * Left empty so extension functions can be attached to the companion.
     */
    companion object
}
