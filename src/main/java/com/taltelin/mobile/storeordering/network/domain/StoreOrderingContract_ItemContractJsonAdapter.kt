/*
 * Maps JSON objects to and from StoreOrderingContract.ItemContract through Moshi. It covers seven
 * required fields: a list of ints, two strings, three ints and a list of VariantContract. Adapters
 * are obtained once per value type in the constructor and shared by every field of that type.
 * fromJson reads keys in any order into nullable locals, skips unknown keys, and builds the
 * contract after the object closes. toJson emits the fields in the same order as options.
 */
package com.taltelin.mobile.storeordering.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StoreOrderingContract_ItemContractJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreOrderingContract.ItemContract>() {
  /**
   * Position here is the index that selectName returns, from availableModifierCategories at 0 to
   * id at 6. Each when branch in fromJson relies on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availableModifierCategories",
      "imageUrl", "itemCategory", "itemSubCategory", "name", "variants", "id")

  /**
   * Int::class.javaObjectType gives the boxed Integer element type, because a generic List cannot
   * hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "availableModifierCategories")

  /**
   * This adapter is requested under the label imageUrl, but it also decodes and writes name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * Shared by itemCategory, itemSubCategory and id, even though the label passed here names only
   * itemCategory.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "itemCategory")

  private val listOfVariantContractAdapter: JsonAdapter<List<StoreOrderingContract.VariantContract>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreOrderingContract.VariantContract::class.java), emptySet(), "variants")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("StoreOrderingContract.ItemContract").append(')') }

  public override fun fromJson(reader: JsonReader): StoreOrderingContract.ItemContract {
    var availableModifierCategories: List<Int>? = null
    var imageUrl: String? = null
    var itemCategory: Int? = null
    var itemSubCategory: Int? = null
    var name: String? = null
    var variants: List<StoreOrderingContract.VariantContract>? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not in options yields -1 and is skipped along with its value. Extra fields
      // in the payload therefore do not make parsing fail.
      when (reader.selectName(options)) {
        0 -> availableModifierCategories = listOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availableModifierCategories",
            "availableModifierCategories", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        2 -> itemCategory = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCategory",
            "itemCategory", reader)
        // itemSubCategory reuses intAdapter. An explicit JSON null still throws with this field's
        // own name in the message.
        3 -> itemSubCategory = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemSubCategory", "itemSubCategory", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        5 -> variants = listOfVariantContractAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variants", "variants", reader)
        6 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in constructor-argument order. If both name and id are absent, the error
    // reports name, because name is checked first.
    return StoreOrderingContract.ItemContract(
        availableModifierCategories = availableModifierCategories ?:
            throw Util.missingProperty("availableModifierCategories",
            "availableModifierCategories", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        itemCategory = itemCategory ?: throw Util.missingProperty("itemCategory", "itemCategory",
            reader),
        itemSubCategory = itemSubCategory ?:
            throw Util.missingProperty("itemSubCategory", "itemSubCategory", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        variants = variants ?: throw Util.missingProperty("variants", "variants", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreOrderingContract.ItemContract?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The fields are written in options order, which puts id last.
    writer.beginObject()
    writer.name("availableModifierCategories")
    listOfIntAdapter.toJson(writer, value_.availableModifierCategories)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("itemCategory")
    intAdapter.toJson(writer, value_.itemCategory)
    writer.name("itemSubCategory")
    intAdapter.toJson(writer, value_.itemSubCategory)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("variants")
    listOfVariantContractAdapter.toJson(writer, value_.variants)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
