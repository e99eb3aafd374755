package com.taltelin.mobile.typeadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class V3DateTimeAdapter {
  /**
   * Fraction is optional on format; 'Z' is a literal, so the value is written as local time of the
   * field's zone.
   */
  private val valuePattern = "yyyy-MM-dd'T'HH:mm:ss[.n]'Z'"
  private val timeZonePattern = "z"
  private val moshi = Moshi.Builder().build()

  @ToJson
  fun toJson(@V3Date field: ZonedDateTime) = TaltelinDate(
    value = field.format(DateTimeFormatter.ofPattern(valuePattern)),
    timezone = field.format(DateTimeFormatter.ofPattern(timeZonePattern))
  ).let {
    // Returns the encoded JSON text, so the field is written as a string holding an object.
    moshi.adapter(TaltelinDate::class.java).toJson(it)
  }

  @FromJson
  @V3Date
  fun fromJson(input: TaltelinDate) = ZonedDateTime.parse(input.value)
    .withZoneSameInstant(ZoneId.of(input.timezone))
}
