/*
 * Converts PurchaseId to and from JSON with Moshi, covering orderNumber, receiptId and
 * fulfillmentId. Every member is optional here. An absent member and an explicit null both leave
 * the property null, and no error is raised. One nullable String adapter serves both string
 * members, and FulfillmentId is delegated to whatever adapter Moshi supplies for that type.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.FulfillmentId
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.PurchaseId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseHistoryAtlas_PurchaseIdJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "receiptId",
      "fulfillmentId")

  /**
   * Shared by orderNumber and receiptId; the "orderNumber" label only appears in Moshi's error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderNumber")

  private val nullableFulfillmentIdAdapter: JsonAdapter<FulfillmentId?> =
      moshi.adapter(FulfillmentId::class.java, emptySet(), "fulfillmentId")

  override fun toString(): String = "GeneratedJsonAdapter(" + "PurchaseHistoryAtlas.PurchaseId" +
      ")"

  override fun fromJson(reader: JsonReader): PurchaseId {
    reader.beginObject()
    var orderNumber: String? = null
    var receiptId: String? = null
    var fulfillmentId: FulfillmentId? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null member keeps its null default; for example {"receiptId":"r1"} yields
        // PurchaseId(null, "r1", null).
        0 -> orderNumber = nullableStringAdapter.fromJson(reader)
        1 -> receiptId = nullableStringAdapter.fromJson(reader)
        2 -> fulfillmentId = nullableFulfillmentIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized members and their whole values are dropped, so extra input members do not
          // cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseId(
        orderNumber = orderNumber,
        receiptId = receiptId,
        fulfillmentId = fulfillmentId
    )
  }

  override fun toJson(writer: JsonWriter, `value`: PurchaseId?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are handed to the writer as a name followed by null; whether that name
    // appears in the output depends on the writer's serializeNulls setting.
    writer.name("orderNumber")
    nullableStringAdapter.toJson(writer, `value`.orderNumber)
    writer.name("receiptId")
    nullableStringAdapter.toJson(writer, `value`.receiptId)
    writer.name("fulfillmentId")
    nullableFulfillmentIdAdapter.toJson(writer, `value`.fulfillmentId)
    writer.endObject()
  }
}
