/*
 * Converts PricingInfo values to and from JSON objects with Moshi, using six named members. The
 * constructor asks the given Moshi for Double, Boolean and List<PriceModifier> adapters, and
 * fromJson and toJson share them. fromJson reads the object's members in whatever order they
 * arrive, holds each in a nullable local, and builds PricingInfo only after the object is closed.
 * Every member is required and must not be null. toJson writes all six names in one fixed order.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.PriceModifier
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.PricingInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PurchaseHistoryAtlas_PricingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PricingInfo>() {
  /**
   * The order of names here sets the index that selectName returns, and the when in fromJson
   * branches on that index; for example "totalPricePaid" is 2, so changing this list means
   * changing those branches as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originalUnitPrice",
      "unitPricePaid", "totalPricePaid", "hasEstimatedUnitPricePaid", "priceModifiers",
      "totalSavings")

  /**
   * One Double adapter serves all four numeric members; the trailing name is only used in Moshi's
   * error messages.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "originalUnitPrice")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasEstimatedUnitPricePaid")

  /**
   * Types.newParameterizedType builds the List<PriceModifier> type at runtime because the generic
   * argument would otherwise be erased; each element is converted by whatever adapter Moshi holds
   * for PriceModifier.
   */
  private val listOfPriceModifierAdapter: JsonAdapter<List<PriceModifier>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceModifier::class.java),
      emptySet(), "priceModifiers")

  override fun toString(): String = "GeneratedJsonAdapter(" + "PurchaseHistoryAtlas.PricingInfo" +
      ")"

  override fun fromJson(reader: JsonReader): PricingInfo {
    reader.beginObject()
    var originalUnitPrice: Double? = null
    var unitPricePaid: Double? = null
    var totalPricePaid: Double? = null
    var hasEstimatedUnitPricePaid: Boolean? = null
    var priceModifiers: List<PriceModifier>? = null
    var totalSavings: Double? = null
    // A repeated member name overwrites the value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, while an absent member fails
        // later with missingProperty.
        0 -> originalUnitPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "originalUnitPrice", "originalUnitPrice", reader)
        1 -> unitPricePaid = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "unitPricePaid", "unitPricePaid", reader)
        2 -> totalPricePaid = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalPricePaid", "totalPricePaid", reader)
        3 -> hasEstimatedUnitPricePaid = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasEstimatedUnitPricePaid", "hasEstimatedUnitPricePaid", reader)
        4 -> priceModifiers = listOfPriceModifierAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priceModifiers", "priceModifiers", reader)
        5 -> totalSavings = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalSavings", "totalSavings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so
          // unrecognized members are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // Missing members can only be detected once the whole object has been read; for example an
    // object without "totalSavings" is consumed to its end and then throws missingProperty.
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return PricingInfo(
        originalUnitPrice = originalUnitPrice ?: throw Util.missingProperty("originalUnitPrice",
            "originalUnitPrice", reader),
        unitPricePaid = unitPricePaid ?: throw Util.missingProperty("unitPricePaid",
            "unitPricePaid", reader),
        totalPricePaid = totalPricePaid ?: throw Util.missingProperty("totalPricePaid",
            "totalPricePaid", reader),
        hasEstimatedUnitPricePaid = hasEstimatedUnitPricePaid
            ?: throw Util.missingProperty("hasEstimatedUnitPricePaid",
        "hasEstimatedUnitPricePaid", reader),
        priceModifiers = priceModifiers ?: throw Util.missingProperty("priceModifiers",
            "priceModifiers", reader),
        totalSavings = totalSavings ?: throw Util.missingProperty("totalSavings", "totalSavings",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: PricingInfo?) {
    // Null output has to come from a nullSafe() wrapper around this adapter, not from here.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every member is always written, in the same order as the options list, so the output can be
    // read back by fromJson.
    writer.name("originalUnitPrice")
    doubleAdapter.toJson(writer, `value`.originalUnitPrice)
    writer.name("unitPricePaid")
    doubleAdapter.toJson(writer, `value`.unitPricePaid)
    writer.name("totalPricePaid")
    doubleAdapter.toJson(writer, `value`.totalPricePaid)
    writer.name("hasEstimatedUnitPricePaid")
    booleanAdapter.toJson(writer, `value`.hasEstimatedUnitPricePaid)
    writer.name("priceModifiers")
    listOfPriceModifierAdapter.toJson(writer, `value`.priceModifiers)
    writer.name("totalSavings")
    doubleAdapter.toJson(writer, `value`.totalSavings)
    writer.endObject()
  }
}
