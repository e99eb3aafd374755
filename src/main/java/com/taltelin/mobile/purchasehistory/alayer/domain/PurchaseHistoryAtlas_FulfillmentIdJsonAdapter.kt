/*
 * Converts a fulfillment identifier between a JSON object and PurchaseHistoryAtlas.FulfillmentId,
 * whose three properties are all required non-null strings. Reading matches each key against a
 * fixed name table and decodes every value with one shared string adapter. The object is built
 * only after the closing brace, once each property has been seen. Writing emits the three names in
 * a fixed order.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // JsonAdapter to convert [PurchaseHistoryAtlas.FulfillmentId] instances to and from JSON.
 * ```
 */
public class PurchaseHistoryAtlas_FulfillmentIdJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseHistoryAtlas.FulfillmentId>() {
  /**
   * The order here sets the indexes that selectName returns: locationId is 0, divisionNumber is 1
   * and storeNumber is 2, while any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "locationId",
    "divisionNumber",
    "storeNumber"
  )

  /**
   * One string adapter is shared by all three properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(),
    "locationId"
  )

  /**
   * The capacity of 56 is the label's exact length: a 21-character prefix, a 34-character type
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.FulfillmentId").append(')')
  }

  public override fun fromJson(reader: JsonReader): PurchaseHistoryAtlas.FulfillmentId {
    var locationId: String? = null
    var divisionNumber: String? = null
    var storeNumber: String? = null

    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value. A JSON null
    // for any known key throws at once.
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> locationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("locationId", "locationId", reader)
        1 -> divisionNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("divisionNumber", "divisionNumber", reader)
        2 -> storeNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("storeNumber", "storeNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is caught only here, after the whole object is consumed, so
    // {"locationId":"a","storeNumber":"b"} fails on divisionNumber.
    return PurchaseHistoryAtlas.FulfillmentId(
        locationId = locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
        divisionNumber = divisionNumber ?: throw Util.missingProperty("divisionNumber",
        "divisionNumber", reader),
        storeNumber = storeNumber ?: throw Util.missingProperty("storeNumber", "storeNumber",
        reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseHistoryAtlas.FulfillmentId?) {
    // Null input is rejected rather than written as JSON null.
    val value__ = value_ ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
    )
    writer.beginObject()
    writer.name("locationId")
    stringAdapter.toJson(writer, value__.locationId)
    writer.name("divisionNumber")
    stringAdapter.toJson(writer, value__.divisionNumber)
    writer.name("storeNumber")
    stringAdapter.toJson(writer, value__.storeNumber)
    writer.endObject()
  }
}
