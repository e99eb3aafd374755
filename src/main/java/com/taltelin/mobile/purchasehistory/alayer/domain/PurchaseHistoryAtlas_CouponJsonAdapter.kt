/*
 * Converts a Coupon to and from a JSON object with the keys name and value, both required. The
 * options table fixes the key order that selectName indexes into, and two cached delegate adapters
 * read and write the fields. fromJson fills local variables while scanning and builds the Coupon
 * only after the closing brace; toJson writes both keys in a fixed order.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.Coupon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.collections.emptySet

public class PurchaseHistoryAtlas_CouponJsonAdapter(moshi: Moshi) : JsonAdapter<Coupon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  /**
   * Capacity 49 is 21 for the prefix, 27 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.Coupon").append(')') }

  public override fun fromJson(reader: JsonReader): Coupon = reader.run {
    var name: String? = null
    var value_: Double? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // A JSON null fails here as soon as the key is read, while an absent key is caught after
        // the loop; a repeated key keeps its last value.
        0 -> name = stringAdapter.fromJson(this) ?: throw unexpectedNull("name", "name", this)
        1 -> value_ = doubleAdapter.fromJson(this) ?: throw unexpectedNull("value__", "value", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    Coupon(
        name = name ?: throw missingProperty("name", "name", this),
        value = value_ ?: throw missingProperty("value__", "value", this)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Coupon?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("name")
      stringAdapter.toJson(this, value_.name)
      name("value")
      doubleAdapter.toJson(this, value_.value)
      endObject()
    }
  }
}
