package com.taltelin.mobile.dumplog.sql

import android.content.ContentValues
import android.net.Uri
import android.text.format.DateUtils
import com.taltelin.mobile.dumplog.delegate.DumpLogDelegate
import com.taltelin.mobile.dumplog.domain.DumpLog
import com.taltelin.mobile.provider.ApplicationContentProvider.buildPath
import com.taltelin.mobile.provider.ApplicationContentProvider.buildUri
import com.taltelin.mobile.provider.SQLSchema

/**
 * Class that represents the Dumpalog table create and drop statements.
 */
class DumpLogSqlSchema : SQLSchema() {
    companion object {
        /**
         * Cute little constant that defines the length of time in milliseconds for which the logs
         * are kept alive before they are purged from the device.
         */
        const val CACHE_DURATION: Long = DateUtils.DAY_IN_MILLIS

        private const val CONTENT_ROOT_DUMP_LOG_CACHE = "dumplogcache"

        /**
         * Cache Record Content Path
         */
        val CONTENT_PATH_DUMP_LOG_CACHE = buildPath(CONTENT_ROOT_DUMP_LOG_CACHE, "")

        /**
         * Returns a URI that's pointed at the dump log cache table.
         */
        fun buildUriForCachedLogs(): Uri = buildUri(CONTENT_PATH_DUMP_LOG_CACHE)

        /**
         * Converts a cached dump log entry to a content value.
         */
        fun toContentValues(dumpLog: DumpLog): ContentValues = ContentValues().apply {
            put(COLUMN_TIME_STAMP, dumpLog.timeStamp)
            put(COLUMN_CORRELATION_ID, dumpLog.correlationId)
        }

        /**
         * These names must match the columns in CREATE_DUMP_LOG_TABLE and the keys toContentValues
         * writes.
         */
        const val COLUMN_TIME_STAMP = "timeStamp"
        const val COLUMN_CORRELATION_ID = "correlationId"

        /**
         * Table
         */
        const val TABLE = "dumpalog"

        /**
         * Create dump log table statement.
         */
        const val CREATE_DUMP_LOG_TABLE = "CREATE TABLE $TABLE" +
            " (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "$COLUMN_TIME_STAMP long, " +
            "$COLUMN_CORRELATION_ID text);"

        /**
         * Drop dump log table statement.
         */
        const val DROP_DUMP_LOG_TABLE = "DROP TABLE IF EXISTS $TABLE"

        /**
         * Clears all entries that are outside the cache duration.
         * Selects on the timestamp.
         */
        val CLEAR_EXPIRED_LOGS_SELECTIONS =
            " $TABLE.$COLUMN_TIME_STAMP < ${System.currentTimeMillis() - CACHE_DURATION} "
    }

    /**
     * Register providers.
     */
    override fun registerDelegates() {
        // Requests on the dump log cache path are routed to DumpLogDelegate.
        addDelegate(CONTENT_PATH_DUMP_LOG_CACHE, DumpLogDelegate())
    }

    /**
     * Method used to override current version of the schema so the onUpgrade can occur and purge the
     * previous tables.
     *
     * Use the date yyyyMMddNN (nn = 0-99)
     * To ensure it won't update again, use the save version as lastUpdate
     *
     * @return int representing the current version of the schema.
     */
    override fun getLastUpdate(): Int = 2018061201

    /**
     * Returns the statement that should be used to create the dump log table.
     *
     * @return create statement
     */
    override fun getCreateSQL(): String = CREATE_DUMP_LOG_TABLE

    /**
     * Returns the statement that should be used to drop the dump log table.
     *
     * @return delete statement
     */
    override fun getDropSQL(): String = DROP_DUMP_LOG_TABLE
}
