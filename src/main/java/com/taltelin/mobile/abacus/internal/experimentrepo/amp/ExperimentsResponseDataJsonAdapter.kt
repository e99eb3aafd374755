/*
 * Converts between a JSON object and ExperimentsResponseData, whose only member is a required
 * "amp" value. The Amp part is read and written by an adapter taken from the Moshi instance passed
 * in, and unknown members are skipped on read.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExperimentsResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExperimentsResponseData>() {
  /**
   * selectName returns 0 for "amp" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amp")

  private val ampAdapter: JsonAdapter<Amp> = moshi.adapter(Amp::class.java, emptySet(),
      "amp")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ExperimentsResponseData").append(')') }

  override fun fromJson(reader: JsonReader): ExperimentsResponseData {
    var amp: Amp? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, before the missing-key check runs.
          amp = ampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amp", "amp",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "amp" appears twice, the last value is kept; if it is absent, this throws.
    return ExperimentsResponseData(
        amp = amp ?: throw Util.missingProperty("amp", "amp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExperimentsResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("amp")
    ampAdapter.toJson(writer, value_.amp)
    writer.endObject()
  }
}
