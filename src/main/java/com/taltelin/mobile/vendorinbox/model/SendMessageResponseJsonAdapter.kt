/*
 * Reads and writes SendMessageResponse as a JSON object whose only key, messages, carries a
 * VendorInboxResponses value. That value is handled by the adapter Moshi supplies for its type.
 * fromJson fills a local variable inside the loop and builds the response after endObject. toJson
 * rejects a null value and writes the single key.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SendMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  private val vendorInboxResponsesAdapter: JsonAdapter<VendorInboxResponses> =
      moshi.adapter(VendorInboxResponses::class.java, emptySet(), "messages")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SendMessageResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SendMessageResponse {
    // Named responses but bound to the messages key. It stays null until that key is read, so null
    // after the loop means the key was absent, which throws.
    var responses: VendorInboxResponses? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> responses = vendorInboxResponsesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messages", "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendMessageResponse(
        messages = responses ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SendMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    vendorInboxResponsesAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
