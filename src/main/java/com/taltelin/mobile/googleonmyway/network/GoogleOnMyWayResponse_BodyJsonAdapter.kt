/*
 * Reads and writes the Body wrapper with Moshi: reading walks the JSON object, hands the "data"
 * value to a nested Data adapter and skips every other key; writing emits only "data".
 */
package com.taltelin.mobile.googleonmyway.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleOnMyWayResponse_BodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleOnMyWayResponse.Body>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter = moshi.adapter<GoogleOnMyWayResponse.Data>(
      GoogleOnMyWayResponse.Data::class.java, emptySet(), "data"
  )

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("GoogleOnMyWayResponse.Body").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): GoogleOnMyWayResponse.Body {
    var data_: GoogleOnMyWayResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "data" and -1 for any other key, whose name and value are both
      // skipped so the reader stays aligned.
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key throws here, and an explicit JSON null throws above, so Body is never
    // built without Data.
    return GoogleOnMyWayResponse.Body(
        data_ ?: throw Util.missingProperty("data_",	"data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoogleOnMyWayResponse.Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
