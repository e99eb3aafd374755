/*
 * Converts a Fee to and from a JSON object with a string name and three doubles, pricePaid,
 * unitPricePaid and quantity, all four required. fromJson rejects a JSON null as soon as its key
 * is read. It checks for absent keys only after endObject, so an error names the first missing
 * field in constructor argument order. toJson writes the four keys in the options order.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.Fee
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.collections.emptySet

public class PurchaseHistoryAtlas_FeeJsonAdapter(moshi: Moshi) : JsonAdapter<Fee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "pricePaid",
      "unitPricePaid", "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One double adapter is shared by pricePaid, unitPricePaid and quantity.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "pricePaid")

  /**
   * Capacity 46 is 21 for the prefix, 24 for PurchaseHistoryAtlas.Fee and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.Fee").append(')') }

  public override fun fromJson(reader: JsonReader): Fee = reader.run {
    var name: String? = null
    var pricePaid: Double? = null
    var unitPricePaid: Double? = null
    var quantity: Double? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> name = stringAdapter.fromJson(this) ?: throw unexpectedNull("name", "name", this)
        1 -> pricePaid = doubleAdapter.fromJson(this) ?: throw unexpectedNull("pricePaid",
            "pricePaid", this)
        2 -> unitPricePaid = doubleAdapter.fromJson(this) ?: throw unexpectedNull("unitPricePaid",
            "unitPricePaid", this)
        3 -> quantity = doubleAdapter.fromJson(this) ?: throw unexpectedNull("quantity", "quantity",
            this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    // Consuming the closing brace first means a malformed tail fails before any Fee is built; a
    // repeated key such as quantity keeps only its last value.
    endObject()
    Fee(
        name = name ?: throw missingProperty("name", "name", this),
        pricePaid = pricePaid ?: throw missingProperty("pricePaid", "pricePaid", this),
        unitPricePaid = unitPricePaid ?: throw missingProperty("unitPricePaid", "unitPricePaid",
            this),
        quantity = quantity ?: throw missingProperty("quantity", "quantity", this)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Fee?): Unit {
    // Rejecting null up front keeps every field access below non-null; writing a nullable Fee must
    // go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("name")
      stringAdapter.toJson(this, value_.name)
      name("pricePaid")
      doubleAdapter.toJson(this, value_.pricePaid)
      name("unitPricePaid")
      doubleAdapter.toJson(this, value_.unitPricePaid)
      name("quantity")
      doubleAdapter.toJson(this, value_.quantity)
      endObject()
    }
  }
}
