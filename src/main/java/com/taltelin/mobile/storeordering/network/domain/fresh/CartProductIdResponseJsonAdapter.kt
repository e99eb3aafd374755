/*
 * Converts CartProductIdResponse to and from JSON with Moshi, mapping the property id to the key
 * "ProductId". Reading matches each name against a prebuilt options table and hands the value to
 * Moshi's String adapter, while writing emits that one key.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CartProductIdResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartProductIdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ProductId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = StringBuilder(43)
      .append("GeneratedJsonAdapter(").append("CartProductIdResponse").append(')').toString()

  override fun fromJson(reader: JsonReader): CartProductIdResponse {
    // Stays null until the key appears, so a missing key is reported after the loop rather than
    // defaulting.
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "ProductId" and -1 for any other name, whose name and value are
      // both skipped.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ProductId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Other":1} skips the unknown pair and then throws missingProperty, while
    // {"ProductId":null} already throws unexpectedNull inside the loop.
    return CartProductIdResponse(
        id = id ?: throw Util.missingProperty("id", "ProductId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartProductIdResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ProductId")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
