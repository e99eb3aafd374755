/*
 * Converts between a JSON object holding "FirstAvailableDate" and "TimeSlots" string arrays and a
 * TimeSlotAdvanceOrderResponse. Keys may come in any order, and one shared list adapter reads
 * both. On reading, both keys are required and neither may be null, while any other key is
 * skipped.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TimeSlotAdvanceOrderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TimeSlotAdvanceOrderResponse>() {
  /**
   * selectName returns the index in this list, so 0 means FirstAvailableDate and 1 means
   * TimeSlots.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FirstAvailableDate", "TimeSlots")

  /**
   * Both fields are List<String>, so this one adapter serves both.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "dates")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TimeSlotAdvanceOrderResponse").append(')')
       }

  override fun fromJson(reader: JsonReader): TimeSlotAdvanceOrderResponse {
    var dates: List<String>? = null
    var timeSlots: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and a repeated key keeps its last value.
        0 -> dates = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dates", "FirstAvailableDate", reader)
        1 -> timeSlots = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeSlots", "TimeSlots", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, and that fails here once the whole
    // object is read; e.g. {"TimeSlots":[]} throws for FirstAvailableDate.
    return TimeSlotAdvanceOrderResponse(
        dates = dates ?: throw Util.missingProperty("dates", "FirstAvailableDate", reader),
        timeSlots = timeSlots ?: throw Util.missingProperty("timeSlots", "TimeSlots", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimeSlotAdvanceOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FirstAvailableDate")
    listOfStringAdapter.toJson(writer, value_.dates)
    writer.name("TimeSlots")
    listOfStringAdapter.toJson(writer, value_.timeSlots)
    writer.endObject()
  }
}
