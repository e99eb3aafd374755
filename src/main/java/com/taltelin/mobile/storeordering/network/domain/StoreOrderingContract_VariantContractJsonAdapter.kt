/*
 * Converts VariantContract values to and from JSON objects with the string fields "name" and "upc"
 * through Moshi. fromJson matches each key against options and fills local variables, checking
 * afterwards that both were present. toJson writes both fields in a fixed order. Both directions
 * share one string adapter.
 */
package com.taltelin.mobile.storeordering.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreOrderingContract_VariantContractJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreOrderingContract.VariantContract>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches below: 0
   * is "name" and 1 is "upc".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "upc")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("StoreOrderingContract.VariantContract").append(')')
  }

  public override fun fromJson(reader: JsonReader): StoreOrderingContract.VariantContract {
    var name: String? = null
    var upc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, and a JSON null for either field throws at
      // once instead of being stored.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        1 -> upc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upc",
            "upc", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported here, after the whole object is consumed, so {"name":"a"} throws a
    // missing-property error for "upc".
    return StoreOrderingContract.VariantContract(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        upc = upc ?: throw Util.missingProperty("upc", "upc", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreOrderingContract.VariantContract?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("upc")
    stringAdapter.toJson(writer, value_.upc)
    writer.endObject()
  }
}
