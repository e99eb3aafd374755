/*
 * Reads and writes GetAllMessagesBody as a JSON object with one key, sellers. Its array is handled
 * by a List<Conversation> adapter built with Types.newParameterizedType, so each element is parsed
 * by the Conversation adapter. Unknown keys are skipped, and if sellers is repeated the last array
 * is kept.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetAllMessagesBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAllMessagesBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sellers")

  private val listOfConversationAdapter: JsonAdapter<List<Conversation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Conversation::class.java),
      emptySet(), "sellers")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetAllMessagesBody").append(')') }

  override fun fromJson(reader: JsonReader): GetAllMessagesBody {
    var sellers: List<Conversation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here. That is a different error from the missingProperty
          // thrown after the loop when the key is absent.
          sellers = listOfConversationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sellers", "sellers", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetAllMessagesBody(
        sellers = sellers ?: throw Util.missingProperty("sellers", "sellers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAllMessagesBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The sellers key is always written, so an empty list comes out as an empty JSON array.
    writer.beginObject()
    writer.name("sellers")
    listOfConversationAdapter.toJson(writer, value_.sellers)
    writer.endObject()
  }
}
