/*
 * Converts ZonedDateTime to and from its toString text, so parse reads back what toJson writes.
 */
package com.taltelin.mobile.typeadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime

class ZonedDateTimeAdapter {

  @ToJson
  fun toJson(@DateString field: ZonedDateTime) = field.toString()

  @FromJson
  @DateString
  fun fromJson(input: String) = ZonedDateTime.parse(input)
}
