/*
 * Maps a DisplayInfo to and from a JSON object whose four keys all hold optional strings. One
 * shared nullable string adapter serves every field. fromJson leaves any absent or JSON-null key
 * as null and builds the DisplayInfo once the object is closed, so no key is ever required. toJson
 * writes all four keys in the same order as the options table.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.DisplayInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class PurchaseHistoryAtlas_DisplayInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisplayInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "imageUrl",
      "unitOfMeasure", "customerFacingSize")

  /**
   * This adapter is created once under the description key but reused for all four fields, since
   * they share the same String? type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.DisplayInfo").append(')') }

  public override fun fromJson(reader: JsonReader): DisplayInfo = reader.run {
    var description: String? = null
    var imageUrl: String? = null
    var unitOfMeasure: String? = null
    var customerFacingSize: String? = null
    beginObject()
    while (hasNext()) {
      // selectName returns the index of the matching entry in options, here 0 to 3, or -1 for any
      // other key.
      when (selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(this)
        1 -> imageUrl = nullableStringAdapter.fromJson(this)
        2 -> unitOfMeasure = nullableStringAdapter.fromJson(this)
        3 -> customerFacingSize = nullableStringAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    DisplayInfo(
        description = description,
        imageUrl = imageUrl,
        unitOfMeasure = unitOfMeasure,
        customerFacingSize = customerFacingSize
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DisplayInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("description")
      // A null field is handed to the adapter, which writes a JSON null; whether the key then
      // appears depends on the writer's serializeNulls setting.
      nullableStringAdapter.toJson(this, value_.description)
      name("imageUrl")
      nullableStringAdapter.toJson(this, value_.imageUrl)
      name("unitOfMeasure")
      nullableStringAdapter.toJson(this, value_.unitOfMeasure)
      name("customerFacingSize")
      nullableStringAdapter.toJson(this, value_.customerFacingSize)
      endObject()
    }
  }
}
