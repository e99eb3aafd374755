/*
 * Moshi adapter that reads a JSON object with string fields messageId and threadId into a
 * VendorInboxResponses, and writes one back out. Reading matches keys against a prebuilt option
 * list and skips unknown keys. It throws when either value is null or either key is missing.
 * Writing emits both keys in a fixed order through the one shared string adapter.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_PARAMETER")
public class VendorInboxResponsesJsonAdapter(moshi: Moshi) : JsonAdapter<VendorInboxResponses>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is messageId and 1 is
   * threadId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "threadId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "messageId")

  public override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(")
    append("VendorInboxResponses")
    append(')')
  }

  public override fun fromJson(reader: JsonReader): VendorInboxResponses {
    var messageId: String? = null
    var threadId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so extra fields from the server are
      // dropped rather than causing a failure.
      when (reader.selectName(options)) {
        0 -> {
          messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
              "messageId", reader)
        }
        1 -> {
          threadId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadId",
              "threadId", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object has been read, so the keys may come
    // in any order, and a repeated key keeps its last value.
    return VendorInboxResponses(
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        threadId = threadId ?: throw Util.missingProperty("threadId", "threadId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VendorInboxResponses?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("threadId")
    stringAdapter.toJson(writer, value_.threadId)
    writer.endObject()
  }
}
