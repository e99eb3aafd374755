/*
 * Converts a MonetizationInfo to and from a JSON object with two required fields: the string adId
 * and the integer adPosition. Reading matches each key against a prepared name table and hands the
 * value to a Moshi string or int adapter. Unknown keys are skipped, and a null or absent field
 * aborts with an exception. Writing rejects a null value and emits both fields in a fixed order.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PurchaseHistoryAtlas_MonetizationInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseHistoryAtlas.MonetizationInfo>() {
  /**
   * The position of each name here is what selectName returns, so 0 is adId and 1 is adPosition.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adId", "adPosition")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "adPosition")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.MonetizationInfo").append(')') }

  public override fun fromJson(reader: JsonReader): PurchaseHistoryAtlas.MonetizationInfo {
    var adId: String? = null
    var adPosition: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null raises unexpectedNull here, while a key that never appears is
        // caught only after the loop by missingProperty.
        0 -> adId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adId", "adId",
            reader)
        1 -> adPosition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adPosition",
            "adPosition", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader stays positioned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are nullable locals only to detect absence; the object is built only once both are
    // present.
    return PurchaseHistoryAtlas.MonetizationInfo(
        adId = adId ?: throw Util.missingProperty("adId", "adId", reader),
        adPosition = adPosition ?: throw Util.missingProperty("adPosition", "adPosition", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseHistoryAtlas.MonetizationInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adId")
    stringAdapter.toJson(writer, value_.adId)
    writer.name("adPosition")
    intAdapter.toJson(writer, value_.adPosition)
    writer.endObject()
  }
}
