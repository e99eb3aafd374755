/*
 * Reads and writes TaltelinDate as a JSON object with two required string fields, value and
 * timezone, through one shared String adapter.
 */
package com.taltelin.mobile.typeadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(TaltelinDate)
 * ```
 *
 * Matches the output of [toString], and goes hand in hand with [TaltelinDate]
 */
class TaltelinDateJsonAdapter(moshi: Moshi) : JsonAdapter<TaltelinDate>() {
  /**
   * selectName returns an index into this list, so 0 means value and 1 means timezone, and any
   * other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "timezone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "value"
  )

  override fun toString(): String = buildString(capacity = 32) {
    append("GeneratedJsonAdapter(").append("TaltelinDate").append(')')
  }

  override fun fromJson(reader: JsonReader): TaltelinDate {
    var value_0: String? = null
    var timezone: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known field fails at once instead of waiting for the missing-property
        // check below.
        0 -> value_0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "value__",
          "value",
          reader
        )
        1 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "timezone",
          "timezone",
          reader
        )
        -1 -> {
          // Unknown fields are skipped, name first and then value, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields throw here; for example, {"value":"x"} fails because timezone was never set.
    return TaltelinDate(
      value_0 ?: throw Util.missingProperty("value__", "value", reader),
      timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaltelinDate?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }
}
