package com.taltelin.mobile.dumplog.services

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.SaferJobIntentService
import com.taltelin.mobile.dumplog.domain.DumpLog
import com.taltelin.mobile.dumplog.sql.DumpLogSqlSchema
import kotlin.jvm.JvmStatic

private const val ACTION_PURGE_LOGS: String = "ACTION_PURGE"

private const val ACTION_ADD_LOG: String = "ACTION_ADD"

private const val EXTRA_ADD_VALUE: String = "EXTRA_VALUE"

/**
 * Slimmed down IntentService for Dump Logs.
 */
class DumpLogIntentService : SaferJobIntentService() {
    companion object {

        /**
         * Convenience function for starting the service to add a log into the database.
         */
        @JvmStatic
        fun addLogToDatabase(context: Context?, addValue: String?) {
            // The intent is built even when context is null, but nothing is enqueued in that case.
            val i = Intent(context, DumpLogIntentService::class.java).apply {
                action = ACTION_ADD_LOG
                putExtra(EXTRA_ADD_VALUE, addValue)
            }
            // A null or empty addValue is still enqueued; addLog drops it when the work runs.
            context?.enqueueWork(i)
        }

        /**
         * Convenience function for starting the service to purge the logs
         */
        @JvmStatic
        fun purgeLogs(context: Context?) {
            val i = Intent(context, DumpLogIntentService::class.java).apply {
                action = ACTION_PURGE_LOGS
            }
            context?.enqueueWork(i)
        }

        private fun Context.enqueueWork(intent: Intent) {
            // All work for this service shares job id 5035, so add and purge requests go through
            // the same job queue.
            JobIntentService.enqueueWork(this, DumpLogIntentService::class.java, 5035, intent)
        }
    }

    /**
     * Receive the work from the Job. This work could include either adding a
     * row to the cache table or purging/deleting old entries for the cache.
     */
    override fun onHandleWork(intent: Intent) {
        // Intents with any other action, or none, are ignored.
        when (intent.action) {
            ACTION_PURGE_LOGS -> purgeLogs()
            ACTION_ADD_LOG -> addLog(intent.getStringExtra(EXTRA_ADD_VALUE))
        }
    }

    /**
     * Adds a single cache entry to the dump log table.
     *
     * @param value the correlation guid for the log entry
     */
    private fun addLog(value: String?) {
        // Only non-empty correlation ids are stored; the timestamp is taken when the work runs,
        // not when it was enqueued.
        if (!value.isNullOrEmpty()) {
            contentResolver?.insert(
                DumpLogSqlSchema.buildUriForCachedLogs(),
                DumpLogSqlSchema.toContentValues(
                    DumpLog(
                        correlationId = value,
                        timeStamp = System.currentTimeMillis()
                    )
                )
            )
        }
    }

    /**
     * Removes entries from the dump log table that are older than the cache duration.
     */
    private fun purgeLogs() {
        // The cutoff in CLEAR_EXPIRED_LOGS_SELECTIONS is fixed when that value is first computed,
        // not on each purge.
        contentResolver?.delete(
            DumpLogSqlSchema.buildUriForCachedLogs(),
            DumpLogSqlSchema.CLEAR_EXPIRED_LOGS_SELECTIONS,
            null
        )
    }
}
