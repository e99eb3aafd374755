/*
 * Converts a purchased-item record between a JSON object and PurchaseHistoryAtlas.ItemData. Nested
 * objects go to adapters that are looked up from the Moshi instance once, at construction. Reading
 * stores each recognized key in a local, skips unknown keys, and checks required properties only
 * after the object closes. upc, displayInfo, itemType and pricingInfo must be present and
 * non-null, while quantityInfo may be missing or null. Writing emits all five names in declaration
 * order.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // JsonAdapter to convert [PurchaseHistoryAtlas.ItemData] instances to and from JSON.
 * ```
 */
public class PurchaseHistoryAtlas_ItemDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseHistoryAtlas.ItemData>() {
  /**
   * The index order must match the when branches in fromJson, from upc at 0 through pricingInfo at
   * 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "upc",
    "displayInfo",
    "itemType",
    "quantityInfo",
    "pricingInfo"
  )

  /**
   * Shared by upc and itemType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(),
    "upc"
  )

  private val displayInfoAdapter: JsonAdapter<PurchaseHistoryAtlas.DisplayInfo> =
      moshi.adapter(PurchaseHistoryAtlas.DisplayInfo::class.java, emptySet(), "displayInfo")

  /**
   * Unlike the other adapters, its read result is used without a null check, so a JSON null for
   * quantityInfo is accepted.
   */
  private val nullableQuantityInfoAdapter: JsonAdapter<PurchaseHistoryAtlas.QuantityInfo?> =
      moshi.adapter(PurchaseHistoryAtlas.QuantityInfo::class.java, emptySet(), "quantityInfo")

  private val pricingInfoAdapter: JsonAdapter<PurchaseHistoryAtlas.PricingInfo> =
      moshi.adapter(PurchaseHistoryAtlas.PricingInfo::class.java, emptySet(), "pricingInfo")

  /**
   * 51 is a 21-character prefix, plus a 29-character type name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.ItemData").append(')')
  }

  public override fun fromJson(reader: JsonReader): PurchaseHistoryAtlas.ItemData {
    var upc: String? = null
    var displayInfo: PurchaseHistoryAtlas.DisplayInfo? = null
    var itemType: String? = null
    var quantityInfo: PurchaseHistoryAtlas.QuantityInfo? = null
    var pricingInfo: PurchaseHistoryAtlas.PricingInfo? = null

    reader.beginObject()
    while(reader.hasNext()) {
      // For {"upc":"1","extra":[1]}, "upc" matches index 0 and "extra" gets -1, so its name and
      // its whole value, array included, are skipped.
      when(reader.selectName(options)) {
        0 -> upc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upc", "upc",
            reader)
        1 -> displayInfo = displayInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayInfo",
            "displayInfo", reader)
        2 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "itemType", reader)
        // A JSON null or an absent key both leave quantityInfo null, and a later duplicate null
        // key resets it to null.
        3 -> quantityInfo = nullableQuantityInfoAdapter.fromJson(reader)
        4 -> pricingInfo = pricingInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricingInfo",
            "pricingInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order, so when both upc and pricingInfo are missing the
    // error names upc.
    return PurchaseHistoryAtlas.ItemData(
        upc = upc ?: throw Util.missingProperty("upc", "upc", reader),
        displayInfo = displayInfo ?: throw Util.missingProperty("displayInfo", "displayInfo",
        reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
        quantityInfo = quantityInfo,
        pricingInfo = pricingInfo ?: throw Util.missingProperty("pricingInfo", "pricingInfo",
        reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseHistoryAtlas.ItemData?) {
    // Null input is rejected rather than written as JSON null. Nested values are written by their
    // own adapters, and quantityInfo is handed to its adapter even when it is null.
    val value__ = value_ ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
    )
    writer.beginObject()
    writer.name("upc")
    stringAdapter.toJson(writer, value__.upc)
    writer.name("displayInfo")
    displayInfoAdapter.toJson(writer, value__.displayInfo)
    writer.name("itemType")
    stringAdapter.toJson(writer, value__.itemType)
    writer.name("quantityInfo")
    nullableQuantityInfoAdapter.toJson(writer, value__.quantityInfo)
    writer.name("pricingInfo")
    pricingInfoAdapter.toJson(writer, value__.pricingInfo)
    writer.endObject()
  }
}
