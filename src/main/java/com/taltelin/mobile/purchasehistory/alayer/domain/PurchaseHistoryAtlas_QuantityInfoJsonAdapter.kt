/*
 * Converts QuantityInfo to and from JSON with Moshi, and all four of its members are Doubles
 * handled by one shared adapter. fromJson collects each member into a nullable local as it
 * appears, in any order. It constructs QuantityInfo only after the object closes, and fails if any
 * member is null or absent. toJson writes the four names in the same order as the options list.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.QuantityInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseHistoryAtlas_QuantityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QuantityInfo>() {
  /**
   * Index mapping used by fromJson: received 0, notReceived 1, substitutes 2, addAllToCart 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("received", "notReceived",
      "substitutes", "addAllToCart")

  /**
   * A JSON number such as 2 is read as 2.0; "received" here is only a label for Moshi's error
   * messages.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "received")

  override fun toString(): String = "GeneratedJsonAdapter(" + "PurchaseHistoryAtlas.QuantityInfo" +
      ")"

  override fun fromJson(reader: JsonReader): QuantityInfo {
    reader.beginObject()
    var received: Double? = null
    var notReceived: Double? = null
    var substitutes: Double? = null
    var addAllToCart: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull, which reports the member name and the reader's
        // current JSON path.
        0 -> received = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("received",
            "received", reader)
        1 -> notReceived = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notReceived",
            "notReceived", reader)
        2 -> substitutes = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("substitutes",
            "substitutes", reader)
        3 -> addAllToCart = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addAllToCart",
            "addAllToCart", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value keeps the reader aligned on the next
          // member.
          reader.skipValue()
        }
      }
    }
    // The completeness check runs after the object is closed; for example
    // {"received":1,"notReceived":0,"substitutes":0} is read fully and then throws missingProperty
    // for addAllToCart.
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return QuantityInfo(
        received = received ?: throw Util.missingProperty("received", "received", reader),
        notReceived = notReceived ?: throw Util.missingProperty("notReceived", "notReceived",
            reader),
        substitutes = substitutes ?: throw Util.missingProperty("substitutes", "substitutes",
            reader),
        addAllToCart = addAllToCart ?: throw Util.missingProperty("addAllToCart", "addAllToCart",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: QuantityInfo?) {
    // A null QuantityInfo is rejected here; writing null requires a nullSafe() wrapper around this
    // adapter.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All four members are always written, so the output always carries every member that fromJson
    // requires.
    writer.name("received")
    doubleAdapter.toJson(writer, `value`.received)
    writer.name("notReceived")
    doubleAdapter.toJson(writer, `value`.notReceived)
    writer.name("substitutes")
    doubleAdapter.toJson(writer, `value`.substitutes)
    writer.name("addAllToCart")
    doubleAdapter.toJson(writer, `value`.addAllToCart)
    writer.endObject()
  }
}
