/*
 * Schedules a one-time WorkManager job that refreshes the coupon cache at the next 07:00 UTC.
 * scheduleRefresh keeps the repository in companion state and enqueues the job. When the job runs,
 * clearCache refreshes only if the process is in the foreground, swallows any failure, and then
 * drops the repository. Each further refresh needs another scheduleRefresh call.
 */
package com.taltelin.mobile.coupon.list

import android.app.ActivityManager
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.util.app.ApplicationException
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class CouponDailyCacheWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    /**
     * Returns success for refreshed, skipped and failed refreshes alike, so a failed refresh is
     * never retried.
     */
    override suspend fun doWork(): Result {
        clearCache()
        return Result.success()
    }

    companion object {
        // Set by scheduleRefresh and cleared after each run; the refresh is skipped while it is null
        private var couponRepository: CouponRepository? = null
        /**
         * With REPLACE, enqueuing under this fixed name cancels any run still pending from an
         * earlier schedule.
         */
        private var WORKER_NAME = "CouponDailyCacheRefreshWorker"

        internal fun scheduleRefresh(
            context: Context,
            repository: CouponRepository
        ) {
            // Stored before enqueueing, so a repeat call overwrites both this reference and the
            // pending request.
            couponRepository = repository
            val work =
                OneTimeWorkRequest
                    .Builder(CouponDailyCacheWorker::class.java)
                    .setInitialDelay(calculateDelay(), TimeUnit.MILLISECONDS)
                    .build()
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(WORKER_NAME, ExistingWorkPolicy.REPLACE, work)
        }

        // Milliseconds from currentDate until the next 07:00 UTC
        @VisibleForTesting
        fun calculateDelay(currentDate: Calendar = Calendar.getInstance()): Long {
            // Example: at 09:30 UTC, today's 07:00 is already past, so 24 h is added and the delay
            // is 77,400,000 ms. At 05:00 UTC the delay is 7,200,000 ms, and at exactly
            // 07:00:00.000 it is 0.
            val nextUpdateTime =
                Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                    // Changes the caller's Calendar zone to UTC but not its instant, so the
                    // comparison and the subtraction are unaffected.
                    currentDate.timeZone = timeZone
                    set(Calendar.HOUR_OF_DAY, 7)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    if (before(currentDate)) {
                        add(Calendar.HOUR_OF_DAY, 24)
                    }
                }
            return nextUpdateTime.timeInMillis - currentDate.timeInMillis
        }

        private suspend fun clearCache() {
            // A non-foreground process skips the refresh and still drops the repository.
            if (isInBackground()) {
                couponRepository = null
                return
            }

            try {
                refreshCoupons()
            } catch (ex: Throwable) {
                // Consume exceptions so they don't take down the app
            }
            couponRepository = null
        }

        @Throws(ApplicationException::class)
        private suspend fun refreshCoupons() {
            couponRepository?.refreshCoupons(true)
        }

        @VisibleForTesting
        fun isInBackground(
            process: ActivityManager.RunningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
        ): Boolean {
            // Fills the given info for this process. Anything other than IMPORTANCE_FOREGROUND,
            // including a merely visible process, counts as background.
            ActivityManager.getMyMemoryState(process)
            return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}
