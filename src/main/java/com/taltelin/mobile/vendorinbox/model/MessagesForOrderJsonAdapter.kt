/*
 * Converts a MessagesForOrder to and from a JSON object whose only recognised key is "sellers".
 * That value is handed to the Sellers adapter obtained from Moshi. While walking the object, the
 * field is kept in a nullable local. The result is built only after the closing brace, so an
 * absent or null "sellers" fails with a JsonDataException.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessagesForOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessagesForOrder>() {
  /**
   * selectName returns 0 for "sellers" and -1 for any other key, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sellers")

  private val sellersAdapter: JsonAdapter<Sellers> = moshi.adapter(Sellers::class.java, emptySet(),
      "sellers")

  /**
   * Capacity 38 is 21 characters of "GeneratedJsonAdapter(", 16 for "MessagesForOrder" and one for
   * ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MessagesForOrder").append(')') }

  override fun fromJson(reader: JsonReader): MessagesForOrder {
    var sellers: Sellers? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If "sellers" appears twice, the later value overwrites the earlier one.
            sellers = sellersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellers",
                "sellers", reader)
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields are ignored
          // rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessagesForOrder(
        sellers = sellers ?: throw Util.missingProperty("sellers", "sellers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessagesForOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sellers")
    sellersAdapter.toJson(writer, value_.sellers)
    writer.endObject()
  }
}
