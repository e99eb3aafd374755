/*
 * Maps Seller to and from a JSON object holding one string, "name". fromJson skips extra keys and
 * keeps the last "name" if it is repeated. It throws a JsonDataException when the name is null or
 * absent. toJson refuses a null Seller and writes exactly one field.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SellerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Seller>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * 28 = 21 characters of "GeneratedJsonAdapter(" + 6 for "Seller" + 1 for ')'.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Seller").append(')') }

  override fun fromJson(reader: JsonReader): Seller {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Seller(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Seller?) {
    // Callers that need to write a null Seller must wrap this adapter with nullSafe(), which
    // handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
