/*
 * Converts a purchase-history entry between a JSON object and PurchaseHistoryAtlas.Item, which
 * nests a purchased-item record, catalog data and optional monetization info. Each nested value is
 * read and written by an adapter obtained from Moshi at construction. As a result, the object
 * under purchasedData obeys the ItemData adapter's own required-field rules. purchasedData and
 * catalogData must be present and non-null, while monetizationInfo may be missing or null, and
 * unknown keys are skipped whole.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // JsonAdapter to convert [PurchaseHistoryAtlas.Item] instances to and from JSON.
 * ```
 */
public class PurchaseHistoryAtlas_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseHistoryAtlas.Item>() {
  /**
   * Indexes 0 to 2 map to the when branches in fromJson, and any unlisted key gets -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "purchasedData",
    "catalogData",
    "monetizationInfo"
  )

  /**
   * Reads the purchasedData key, whose value has the ItemData shape.
   */
  private val itemDataAdapter: JsonAdapter<PurchaseHistoryAtlas.ItemData> =
      moshi.adapter(PurchaseHistoryAtlas.ItemData::class.java, emptySet(), "purchasedData")

  private val catalogDataAdapter: JsonAdapter<PurchaseHistoryAtlas.CatalogData> =
      moshi.adapter(PurchaseHistoryAtlas.CatalogData::class.java, emptySet(), "catalogData")

  private val nullableMonetizationInfoAdapter: JsonAdapter<PurchaseHistoryAtlas.MonetizationInfo?> =
      moshi.adapter(PurchaseHistoryAtlas.MonetizationInfo::class.java, emptySet(),
      "monetizationInfo")

  /**
   * 47 is a 21-character prefix, plus a 25-character type name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.Item").append(')')
  }

  public override fun fromJson(reader: JsonReader): PurchaseHistoryAtlas.Item {
    var purchasedData: PurchaseHistoryAtlas.ItemData? = null
    var catalogData: PurchaseHistoryAtlas.CatalogData? = null
    var monetizationInfo: PurchaseHistoryAtlas.MonetizationInfo? = null

    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        // A JSON null here throws at once, and an error raised inside the nested ItemData read
        // propagates unchanged.
        0 -> purchasedData = itemDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("purchasedData", "purchasedData", reader)
        1 -> catalogData = catalogDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("catalogData", "catalogData", reader)
        // There is no null check, so a JSON null, or a later duplicate key holding null, leaves
        // monetizationInfo null.
        2 -> monetizationInfo = nullableMonetizationInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run after endObject, so an absent purchasedData is reported only once
    // the whole object has been read.
    return PurchaseHistoryAtlas.Item(
        purchasedData = purchasedData ?: throw Util.missingProperty("purchasedData",
        "purchasedData", reader),
        catalogData = catalogData ?: throw Util.missingProperty("catalogData", "catalogData",
        reader),
        monetizationInfo = monetizationInfo
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseHistoryAtlas.Item?) {
    // Null input is rejected rather than written as JSON null, and the three names are always
    // written in the same order.
    val value__ = value_ ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
    )
    writer.beginObject()
    writer.name("purchasedData")
    itemDataAdapter.toJson(writer, value__.purchasedData)
    writer.name("catalogData")
    catalogDataAdapter.toJson(writer, value__.catalogData)
    writer.name("monetizationInfo")
    nullableMonetizationInfoAdapter.toJson(writer, value__.monetizationInfo)
    writer.endObject()
  }
}
