/*
 * Sends or drops one analytics request for a batch of event ids as a WorkManager coroutine worker.
 * The companion's invoke packs configuration data, event ids and request id into the work input.
 * The constructor defaults read the same keys back, so the key constants serve both directions.
 * doWork calls the adapter on the IO dispatcher and maps the outcome to success, failure or retry.
 */
package com.taltelin.analytics.api

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * The defaults plus JvmOverloads yield the (Context, WorkerParameters) constructor that
 * WorkManager's default factory calls.
 */
internal class AnalyticsServiceRequestWorker @JvmOverloads constructor(
    context: Context,
    params: WorkerParameters,
    private val configuration: AnalyticsServiceRequestConfiguration = AnalyticsServiceRequestConfiguration.from(params.inputData),
    private val eventIds: List<String> = params.inputData.getStringArray(EVENT_IDS).orEmpty().toList(),
    private val requestId: String = params.inputData.getString(REQUEST_ID).orEmpty(),
    private val adapter: AnalyticsServiceAdapter = AnalyticsServiceAdapter(context, configuration)
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {
            // Once the retry budget is used up, the request is dropped instead of sent again
            if (runAttemptCount > configuration.maxRetryCount) {
                adapter.dropRequest(eventIds, requestId)
                Result.failure()
            } else {
                // runAttemptCount starts at 0, so with maxRetryCount 3, attempts 0 to 3 send and
                // attempt 4 drops.
                adapter.performRequest(eventIds, requestId)
                Result.success()
            }
        } catch (t: Throwable) {
            // Any throwable, including one from dropRequest, schedules another attempt with the
            // exponential backoff set below.
            Result.retry()
        }
    }

    companion object {
        private const val EVENT_IDS = "eventIds"
        private const val REQUEST_ID = "requestId"
        private const val ANALYTICS_SERVICE_REQUEST_TAG = "ANALYTICS_SERVICE_REQUEST"

        /**
         * Calling the class like a constructor with these arguments returns a work request, not a
         * worker, and the request runs only while a network is connected.
         */
        operator fun invoke(configuration: AnalyticsServiceRequestConfiguration, eventIds: List<String>, requestId: String) =
            OneTimeWorkRequestBuilder<AnalyticsServiceRequestWorker>()
                .setInputData(
                    configuration
                        .dataBuilder
                        .putStringArray(EVENT_IDS, eventIds.toTypedArray())
                        .putString(REQUEST_ID, requestId)
                        .build()
                )
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                .addTag(ANALYTICS_SERVICE_REQUEST_TAG)
                .build()
    }
}
