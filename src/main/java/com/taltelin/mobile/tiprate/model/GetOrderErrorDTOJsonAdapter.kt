/*
 * Reads and writes GetOrderErrorDTO as a JSON object with one required "message" field, handing
 * the field's value to Moshi's adapter for TipRateErrorMessage. fromJson matches names against a
 * prebuilt options table, skips unknown keys, and throws if message is null or absent. toJson
 * rejects a null value and writes the single field.
 */
package com.taltelin.mobile.tiprate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetOrderErrorDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GetOrderErrorDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val tipRateErrorMessageAdapter: JsonAdapter<TipRateErrorMessage> =
      moshi.adapter(TipRateErrorMessage::class.java, emptySet(), "message")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetOrderErrorDTO").append(')') }

  public override fun fromJson(reader: JsonReader): GetOrderErrorDTO {
    reader.beginObject()
    var message: TipRateErrorMessage? = null
    while (reader.hasNext()) {
      // selectName returns the index in options, which is 0 for "message", or -1 for an unknown
      // name. If "message" appears twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          message = tipRateErrorMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetOrderErrorDTO(
        message = message ?: throw Util.missingProperty("message", "message", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: GetOrderErrorDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    tipRateErrorMessageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
