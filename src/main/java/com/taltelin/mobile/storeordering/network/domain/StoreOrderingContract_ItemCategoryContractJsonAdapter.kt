/*
 * Converts between JSON objects and StoreOrderingContract.ItemCategoryContract values using Moshi.
 * The constructor asks the supplied Moshi for one adapter per field type. fromJson walks the
 * object's keys once, matches each against options by index, and keeps the decoded value in a
 * nullable local. It builds the contract only if all three fields were seen. toJson writes the
 * three fields in a fixed order, and the list adapter hands each element to Moshi's adapter for
 * ItemSubCategoryContract.
 */
package com.taltelin.mobile.storeordering.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StoreOrderingContract_ItemCategoryContractJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreOrderingContract.ItemCategoryContract>() {
  /**
   * Position in this list is the index that selectName returns: 0 is id, 1 is itemSubCategories
   * and 2 is name. The when branches in fromJson depend on that numbering, so reordering one
   * without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "itemSubCategories",
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Built from a parameterized List type so that Moshi resolves an element adapter for
   * ItemSubCategoryContract and applies it to every entry.
   */
  private val listOfItemSubCategoryContractAdapter:
      JsonAdapter<List<StoreOrderingContract.ItemSubCategoryContract>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreOrderingContract.ItemSubCategoryContract::class.java), emptySet(),
      "itemSubCategories")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("StoreOrderingContract.ItemCategoryContract").append(
          ')') }

  public override fun fromJson(reader: JsonReader): StoreOrderingContract.ItemCategoryContract {
    var id: Int? = null
    var itemSubCategories: List<StoreOrderingContract.ItemSubCategoryContract>? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present throws at once instead of counting as missing. A
        // repeated key just overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> itemSubCategories = listOfItemSubCategoryContractAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemSubCategories", "itemSubCategories", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field never seen leaves its local null and triggers missingProperty. For example,
    // {"id":3,"name":"A"} fails on itemSubCategories even though the other two fields were read.
    return StoreOrderingContract.ItemCategoryContract(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        itemSubCategories = itemSubCategories ?: throw
            Util.missingProperty("itemSubCategories", "itemSubCategories", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreOrderingContract.ItemCategoryContract?) {
    // Null is rejected instead of being written as JSON null, so callers that need that output
    // must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("itemSubCategories")
    listOfItemSubCategoryContractAdapter.toJson(writer, value_.itemSubCategories)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
