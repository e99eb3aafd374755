/*
 * Builds a DumpLog from the cursor's current row by reading the timeStamp and correlationId
 * columns by name; it keeps no state, so one shared instance is reused.
 */
package com.taltelin.mobile.dumplog.domain

import android.database.Cursor
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.CursorReader
import kotlin.jvm.JvmStatic

/**
 * Reads the cursor and matches with [CursorReader<DumpLog>]
 *
 */
class DumpLogCursorReader : CursorReader<DumpLog> {

    /**
     * {@inheritDoc}
     */
    override fun readFromCursor(cursor: Cursor): DumpLog {
        val timeStamp = CursorHelper.getLong(cursor, "timeStamp")
        val correlationId = CursorHelper.getString(cursor, "correlationId")

        return DumpLog(timeStamp, correlationId)
    }

    companion object {
        /**
         * Exposes instance as a static member for Java callers.
         */
        @JvmStatic
        val instance = DumpLogCursorReader()
    }
}
