package com.taltelin.mobile.typeadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class V3DateTimeAdapter {
  /**
   * Fraction is optional on format; 'Z' is a literal, so the value is written in UTC, as fromJson
   * reads it.
   */
  private val valuePattern = "yyyy-MM-dd'T'HH:mm:ss[.n]'Z'"

  @ToJson
  fun toJson(@V3Date field: ZonedDateTime) = TaltelinDate(
    value = field.withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(valuePattern)),
    timezone = field.zone.id
  )

  @FromJson
  @V3Date
  fun fromJson(input: TaltelinDate) = ZonedDateTime.parse(input.value)
    .withZoneSameInstant(ZoneId.of(input.timezone))
}
