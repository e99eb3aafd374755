/*
 * JSON shape of a date: a value string and its zone id.
 */
package com.taltelin.mobile.typeadapters

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaltelinDate(
  val value: String,
  val timezone: String
)
