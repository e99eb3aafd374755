/*
 * Converts a PriceModifier to and from a JSON object with two required fields: a double amount and
 * a string description. Reading delegates each value to a Moshi adapter and skips unknown keys. It
 * throws on an explicit null or on a missing field. Writing rejects a null value and emits amount,
 * then description.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PurchaseHistoryAtlas_PriceModifierJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseHistoryAtlas.PriceModifier>() {
  /**
   * selectName returns 0 for amount and 1 for description, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "description")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.PriceModifier").append(')') }

  public override fun fromJson(reader: JsonReader): PurchaseHistoryAtlas.PriceModifier {
    var amount: Double? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // amount uses the primitive double adapter, so a JSON null fails here instead of becoming
        // a null amount.
        0 -> amount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value keeps the reader in step for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, its local is still null and missingProperty throws here.
    return PurchaseHistoryAtlas.PriceModifier(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * Passing null throws at once; a caller that needs nullable output must wrap the adapter with
   * nullSafe, as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: PurchaseHistoryAtlas.PriceModifier?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
