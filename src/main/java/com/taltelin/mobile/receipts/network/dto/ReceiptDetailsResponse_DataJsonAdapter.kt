/*
 * Converts ReceiptDetailsResponse.Data to and from JSON, and the object's only key is
 * purchaseHistoryDetails. The Moshi instance given at construction resolves the list adapter once,
 * and that adapter handles the whole list in both directions. fromJson skips unknown names and
 * fails if the key is absent or null, while toJson writes that single key back.
 */
package com.taltelin.mobile.receipts.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ReceiptDetailsResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReceiptDetailsResponse.Data>() {
  /**
   * Index 0 of these options is purchaseHistoryDetails, and selectName returns -1 for any other
   * name, which the when in fromJson skips.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("purchaseHistoryDetails")

  private val listOfReceiptDetailsDTOAdapter:
      JsonAdapter<List<ReceiptDetailsResponse.ReceiptDetailsDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReceiptDetailsResponse.ReceiptDetailsDTO::class.java), emptySet(),
      "purchaseHistoryDetails")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReceiptDetailsResponse.Data").append(')') }

  public override fun fromJson(reader: JsonReader): ReceiptDetailsResponse.Data {
    // Null here means the key has not been read yet, and after the loop that case raises
    // missingProperty.
    var purchaseHistoryDetails: List<ReceiptDetailsResponse.ReceiptDetailsDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              // An explicit JSON null throws unexpectedNull here rather than being stored, and a
              // repeated key overwrites the earlier list.
              purchaseHistoryDetails =
                  listOfReceiptDetailsDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseHistoryDetails",
                  "purchaseHistoryDetails", reader)
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    return ReceiptDetailsResponse.Data(
        purchaseHistoryDetails = purchaseHistoryDetails ?: throw
            Util.missingProperty("purchaseHistoryDetails", "purchaseHistoryDetails", reader)
    )
  }

  /**
   * A null value is rejected outright, so callers that must write null go through nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ReceiptDetailsResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchaseHistoryDetails")
    listOfReceiptDetailsDTOAdapter.toJson(writer, value_.purchaseHistoryDetails)
    writer.endObject()
  }
}
