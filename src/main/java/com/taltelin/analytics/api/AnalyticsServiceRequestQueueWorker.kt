/*
 * Batches queued analytics events for one qualifier into separate request jobs. A start enqueues
 * this worker as unique work. The worker waits the configured batch age, then in one database
 * transaction it stamps up to the maximum batch size of queued ids with a fresh request id and
 * hands them to a request worker. It runs again while more ids remain than one batch holds.
 */
package com.taltelin.analytics.api

import android.content.Context
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.taltelin.analytics.db.AnalyticsDatabase
import kotlinx.coroutines.delay
import java.util.UUID

class AnalyticsServiceRequestQueueWorker @JvmOverloads constructor(
    context: Context,
    params: WorkerParameters,
    private val configuration: AnalyticsServiceRequestConfiguration = AnalyticsServiceRequestConfiguration.from(params.inputData),
    private val database: AnalyticsDatabase = AnalyticsDatabase(context)
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // With no batch age configured, the worker reports success at once without reading the
        // queue.
        configuration.maxBatchAgeMillis?.let {
            delay(it)
            val restartMonitor =
                database.withTransaction {
                    val eventIds =
                        database.analyticsDao.readQueueIds(configuration.qualifier.value)
                    // Below the minimum, nothing is stamped or sent and the ids stay queued.
                    if (eventIds.size >= configuration.minBatchSize) {
                        val requestId = UUID.randomUUID().toString()
                        val requestEventIds = eventIds.take(configuration.maxBatchSize)
                        database.analyticsDao.updateRequestId(requestEventIds, requestId)
                        WorkManager.getInstance(applicationContext).enqueue(
                            AnalyticsServiceRequestWorker(
                                configuration,
                                requestEventIds,
                                requestId
                            )
                        )
                    }
                    // If there are still items left in the queue after the given request, then we need to re-run the monitor logic
                    eventIds.size > configuration.maxBatchSize
                }
            // With 25 queued ids and a maximum of 10, the first 10 are sent and, since 25 exceeds
            // 10, the next pass waits the batch age again.
            if (restartMonitor) {
                return doWork() // Restart the monitor/batching by doing work again
            }
        }
        return Result.success()
    }

    companion object {

        private const val TAG = "ANALYTICS_QUEUE_TAG"
        private const val QUEUE_WORK_NAME = "QUEUE_WORK"

        operator fun invoke(configuration: AnalyticsServiceRequestConfiguration) =
            OneTimeWorkRequestBuilder<AnalyticsServiceRequestQueueWorker>()
                .setInputData(configuration.dataBuilder.build())
                .addTag(TAG)
                .build()

        /**
         * KEEP makes a start for a qualifier whose queue work is already pending or running a
         * no-op, so each qualifier has one monitor at a time.
         */
        fun start(context: Context, configuration: AnalyticsServiceRequestConfiguration) {
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    "$QUEUE_WORK_NAME+${configuration.qualifier.value}",
                    ExistingWorkPolicy.KEEP,
                    AnalyticsServiceRequestQueueWorker(configuration)
                )
                .enqueue()
        }

        /**
         * Builds the same per-qualifier name as start, so only that qualifier's monitor is
         * cancelled.
         */
        fun stop(context: Context, configuration: AnalyticsServiceRequestConfiguration) =
            WorkManager.getInstance(context).cancelUniqueWork("$QUEUE_WORK_NAME+${configuration.qualifier.value}")
    }
}
