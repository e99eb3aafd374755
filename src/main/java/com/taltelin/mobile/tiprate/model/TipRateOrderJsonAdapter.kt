/*
 * Converts TipRateOrder to and from a JSON object through Moshi, using string, double and
 * item-list adapters obtained from the Moshi instance at construction. Reading matches each key
 * against a fixed options table and holds each value in a nullable local. Only after the closing
 * brace does it check that all five fields arrived. Writing emits the same five keys in
 * declaration order.
 */
package com.taltelin.mobile.tiprate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TipRateOrderJsonAdapter(moshi: Moshi) : JsonAdapter<TipRateOrder>() {
  /**
   * Indices 0 to 4 here are the branch numbers in fromJson's when, so reordering this list without
   * renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fulfillmentId", "totalBeforeTip",
      "initialTip", "maximumTip", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fulfillmentId")

  /**
   * One adapter serves totalBeforeTip, initialTip and maximumTip alike.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "totalBeforeTip")

  private val listOfTipRateItemAdapter: JsonAdapter<List<TipRateItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TipRateItem::class.java),
      emptySet(), "items")

  /**
   * Capacity 34 is the exact length of the result: 21 for the prefix, 12 for the type name, 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TipRateOrder").append(')') }

  public override fun fromJson(reader: JsonReader): TipRateOrder {
    // Locals start null so that, after the loop, a null means the key never appeared; a key seen
    // twice keeps its last value.
    var fulfillmentId: String? = null
    var totalBeforeTip: Double? = null
    var initialTip: Double? = null
    var maximumTip: Double? = null
    var items: List<TipRateItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here as unexpectedNull, unlike an absent key, which fails
        // when the object is built below.
        0 -> fulfillmentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillmentId", "fulfillmentId", reader)
        1 -> totalBeforeTip = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalBeforeTip", "totalBeforeTip", reader)
        2 -> initialTip = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialTip", "initialTip", reader)
        3 -> maximumTip = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumTip", "maximumTip", reader)
        4 -> items = listOfTipRateItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the five keys is absent, for example an order without items, this throws
    // missingProperty instead of building a partial object.
    return TipRateOrder(
        fulfillmentId = fulfillmentId ?: throw Util.missingProperty("fulfillmentId", "fulfillmentId", reader),
        totalBeforeTip = totalBeforeTip ?: throw Util.missingProperty("totalBeforeTip", "totalBeforeTip", reader),
        initialTip = initialTip ?: throw Util.missingProperty("initialTip", "initialTip", reader),
        maximumTip = maximumTip ?: throw Util.missingProperty("maximumTip", "maximumTip", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TipRateOrder?) {
    // Null is rejected here, so callers that need nullable output must use the nullSafe wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fulfillmentId")
    stringAdapter.toJson(writer, value_.fulfillmentId)
    writer.name("totalBeforeTip")
    doubleAdapter.toJson(writer, value_.totalBeforeTip)
    writer.name("initialTip")
    doubleAdapter.toJson(writer, value_.initialTip)
    writer.name("maximumTip")
    doubleAdapter.toJson(writer, value_.maximumTip)
    writer.name("items")
    listOfTipRateItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
