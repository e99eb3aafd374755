/*
 * Converts Sellers to and from a JSON object with the keys messages, logisticOrderNumber, seller
 * and errors. Each value is handed to a child adapter that is obtained from the given Moshi at
 * construction. fromJson gathers the values into local nullables while walking the object and
 * builds Sellers only after endObject. toJson writes all four keys in a fixed order.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SellersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sellers>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson: 0 is messages, 1 is
   * logisticOrderNumber, 2 is seller and 3 is errors. Reordering the keys means reordering the
   * when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messages", "logisticOrderNumber",
      "seller", "errors")

  private val listOfVendorInboxMessageAdapter: JsonAdapter<List<VendorInboxMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VendorInboxMessage::class.java),
      emptySet(), "messages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "logisticOrderNumber")

  private val sellerAdapter: JsonAdapter<Seller> = moshi.adapter(Seller::class.java, emptySet(),
      "seller")

  private val nullableListOfVendorInboxNetworkErrorAdapter:
      JsonAdapter<List<VendorInboxNetworkError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VendorInboxNetworkError::class.java),
      emptySet(), "errors")

  /**
   * Capacity 29 matches the result: 21 prefix characters, 7 for Sellers and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Sellers").append(')') }

  public override fun fromJson(reader: JsonReader): Sellers {
    var messages: List<VendorInboxMessage>? = null
    var logisticOrderNumber: String? = null
    var seller: Seller? = null
    var errors: List<VendorInboxNetworkError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the first three keys throws at once, while an absent key is
        // reported only after the loop. A repeated key simply overwrites the earlier value.
        0 -> messages = listOfVendorInboxMessageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messages", "messages", reader)
        1 -> logisticOrderNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("logisticOrderNumber", "logisticOrderNumber", reader)
        2 -> seller = sellerAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("seller", "seller", reader)
        // errors accepts null, so both an explicit null and a missing key give a Sellers whose
        // errors is null.
        3 -> errors = nullableListOfVendorInboxNetworkErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Sellers(
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
        logisticOrderNumber = logisticOrderNumber ?:
            throw Util.missingProperty("logisticOrderNumber", "logisticOrderNumber", reader),
        seller = seller ?: throw Util.missingProperty("seller", "seller", reader),
        errors = errors
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Sellers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    listOfVendorInboxMessageAdapter.toJson(writer, value_.messages)
    writer.name("logisticOrderNumber")
    stringAdapter.toJson(writer, value_.logisticOrderNumber)
    writer.name("seller")
    sellerAdapter.toJson(writer, value_.seller)
    writer.name("errors")
    nullableListOfVendorInboxNetworkErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
