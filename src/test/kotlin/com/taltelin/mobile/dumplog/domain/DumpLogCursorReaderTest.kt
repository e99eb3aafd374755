/*
 * Writes a DumpLog with DumpLogSqlSchema.toContentValues into an in-memory table built from the
 * schema's create statement. It then reads the row back with DumpLogCursorReader to check that the
 * time stamp and correlation id survive.
 */
package com.taltelin.mobile.dumplog.domain

import android.database.sqlite.SQLiteDatabase
import com.taltelin.mobile.dumplog.sql.DumpLogSqlSchema
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DumpLogCursorReaderTest {

    /**
     * A fresh database per call means the query returns just this one row; moveToFirst positions
     * the cursor on it before reading.
     */
    private fun roundTrip(log: DumpLog): DumpLog {
        val db = SQLiteDatabase.create(null)
        db.execSQL(DumpLogSqlSchema.CREATE_DUMP_LOG_TABLE)
        db.insert(DumpLogSqlSchema.TABLE, null, DumpLogSqlSchema.toContentValues(log))
        db.query(DumpLogSqlSchema.TABLE, null, null, null, null, null, null).use { cursor ->
            cursor.moveToFirst()
            return DumpLogCursorReader().readFromCursor(cursor)
        }
    }

    @Test
    fun storedLogReadsBack() {
        val read = roundTrip(DumpLog(1234L, "corr-1"))
        assertEquals(1234L, read.timeStamp)
        assertEquals("corr-1", read.correlationId)
    }

    @Test
    fun logWithoutCorrelationIdReadsBackAsNull() {
        // A null correlation id is stored and read back as null, not as an empty string.
        assertNull(roundTrip(DumpLog(5L, null)).correlationId)
    }
}
