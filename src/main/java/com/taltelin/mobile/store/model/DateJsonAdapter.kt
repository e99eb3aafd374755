/*
 * Moshi adapter that writes a java.sql.Date as epoch milliseconds and reads it back.
 */
package com.taltelin.mobile.store.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.sql.Date

class DateJsonAdapter {
    @ToJson fun dateToJson(date: Date) = date.time
    @FromJson fun jsonToDate(time: Long) = Date(time)
}
