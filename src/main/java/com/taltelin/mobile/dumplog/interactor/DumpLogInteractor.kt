/*
 * Reads the cached dump log rows on the injected executor and delivers them to a receiver as Lce
 * data. execute stores the receiver in a shared field before scheduling run, so a second execute
 * before run starts replaces the receiver both runs use.
 */
package com.taltelin.mobile.dumplog.interactor

import android.content.Context
import com.taltelin.mobile.dumplog.domain.DumpLog
import com.taltelin.mobile.dumplog.domain.DumpLogCursorReader
import com.taltelin.mobile.dumplog.sql.DumpLogSqlSchema
import com.taltelin.mobile.util.Lce
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Executes the collection of dump logs from the database and sends them to the provided callback.
 */
class DumpLogInteractor @Inject constructor(
    private val executor: Executor,
    private val context: Context
) : Runnable {
    private var receiver: DumpLogReceiver? = null

    fun execute(receiver: DumpLogReceiver?) {
        this.receiver = receiver
        executor.execute(this)
    }

    override fun run() {
        // With a null receiver, run returns without querying.
        receiver?.run {
            // A null cursor falls back to an empty list, which is still delivered.
            val dumpLogs = context.contentResolver
                .query(DumpLogSqlSchema.buildUriForCachedLogs(), null, null, null, null)
                ?.use {
                    mutableListOf<DumpLog>().run {
                        while (it.moveToNext()) {
                            add(DumpLogCursorReader.instance.readFromCursor(it))
                        }
                        this
                    }
                }
                ?: mutableListOf()

            // The receiver is called on the executor's thread, not the caller's.
            update(
                Lce.data(dumpLogs)
            )
        }
    }

    /**
     * Receive Lce of DumpLog
     */
    interface DumpLogReceiver {
        /**
         * Updates a list of dump logs
         */
        fun update(lce: Lce<List<DumpLog>>)
    }
}
