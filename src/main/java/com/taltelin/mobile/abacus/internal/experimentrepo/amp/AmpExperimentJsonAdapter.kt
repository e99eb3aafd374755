/*
 * Reads and writes AmpExperiment with Moshi, delegating the nested object to an ExperimentData
 * adapter obtained from the supplied Moshi. Reading requires a non-null "data" field, skips every
 * other name, and writing emits only "data".
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.util.Objects

internal class AmpExperimentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AmpExperiment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val experimentDataAdapter: JsonAdapter<ExperimentData> =
          moshi.adapter(ExperimentData::class.java, emptySet(), "data")

  override fun fromJson(
    reader: JsonReader,
  ): AmpExperiment {
    var data: ExperimentData? = null
    reader.beginObject()
    while (reader.hasNext()){
      // selectName returns 0 for "data" and -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = experimentDataAdapter.fromJson(reader)
          if (data == null) {
            // A "data" field present but null fails at once rather than being treated as absent.
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()

    // The object ended without a "data" field, so the record is rejected.
    if (data == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return AmpExperiment(
      data = data
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    value_: AmpExperiment?,
  ) {
    // A null value throws here; callers needing nulls must wrap the adapter with nullSafe.
    val value = Objects.requireNonNull<AmpExperiment>(value_,
      "value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("data")
    experimentDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapter and its type.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("AmpExperiment").append(')')
  }

}
