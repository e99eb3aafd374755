/*
 * Reads and writes StoreOrderingContract.ItemSubCategoryContract as a JSON object with required
 * id, imageUrl and name fields. fromJson stores each recognised key in a nullable local, skips any
 * other key, and builds the contract once the object ends. It fails if a field was absent or
 * explicitly null. toJson writes the same three keys in a fixed order and refuses a null value.
 */
package com.taltelin.mobile.storeordering.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreOrderingContract_ItemSubCategoryContractJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreOrderingContract.ItemSubCategoryContract>() {
  /**
   * Indices 0, 1 and 2 here are the branch numbers in the fromJson when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Serves both imageUrl and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("StoreOrderingContract.ItemSubCategoryContract").append(
          ')') }

  public override fun fromJson(reader: JsonReader): StoreOrderingContract.ItemSubCategoryContract {
    var id: Int? = null
    var imageUrl: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // For {"id":2,"imageUrl":null,"name":"x"}, reading stops here with an unexpected-null
        // error instead of a missing-property one.
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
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
    // An object that lacks name, such as {"id":2,"imageUrl":"u"}, gets through the loop but throws
    // missingProperty for name here.
    return StoreOrderingContract.ItemSubCategoryContract(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: StoreOrderingContract.ItemSubCategoryContract?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
