/*
 * Unwraps the top-level response object by reading its data key with the GetAllMessagesBody
 * adapter. Parsing therefore nests: this adapter passes the inner object on, and that adapter in
 * turn parses the sellers list. Other keys are skipped, and the object must hold a non-null data
 * value.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetAllMessagesDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAllMessagesDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val getAllMessagesBodyAdapter: JsonAdapter<GetAllMessagesBody> =
      moshi.adapter(GetAllMessagesBody::class.java, emptySet(), "data")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetAllMessagesDTO").append(')') }

  override fun fromJson(reader: JsonReader): GetAllMessagesDTO {
    var data_: GetAllMessagesBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Error messages give data_ as the property name and data as the JSON name.
          data_ = getAllMessagesBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If data is absent, missingProperty is thrown here instead of building a DTO with no body.
    return GetAllMessagesDTO(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAllMessagesDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    getAllMessagesBodyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
