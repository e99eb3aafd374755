/*
 * Reads and writes the outer {"Data": {...}} envelope of a TimeSlotAdvanceOrderSuccessResponse and
 * hands the inner object to the adapter Moshi resolves for TimeSlotAdvanceOrderResponse. Reading
 * accepts keys in any order and skips unknown ones. It fails when Data is absent or null.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeSlotAdvanceOrderSuccessResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TimeSlotAdvanceOrderSuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Data")

  /**
   * Resolved once at construction, then reused for every read and write of the nested object.
   */
  private val timeSlotAdvanceOrderResponseAdapter: JsonAdapter<TimeSlotAdvanceOrderResponse> =
      moshi.adapter(TimeSlotAdvanceOrderResponse::class.java, emptySet(), "response")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("TimeSlotAdvanceOrderSuccessResponse").append(')')
       }

  override fun fromJson(reader: JsonReader): TimeSlotAdvanceOrderSuccessResponse {
    var response: TimeSlotAdvanceOrderResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for Data throws here instead of producing a wrapper with no response.
        0 -> response = timeSlotAdvanceOrderResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("response", "Data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimeSlotAdvanceOrderSuccessResponse(
        response = response ?: throw Util.missingProperty("response", "Data", reader)
    )
  }

  /**
   * Null input is rejected, and each write emits exactly one Data key followed by the nested
   * object.
   */
  override fun toJson(writer: JsonWriter, value_: TimeSlotAdvanceOrderSuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Data")
    timeSlotAdvanceOrderResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
