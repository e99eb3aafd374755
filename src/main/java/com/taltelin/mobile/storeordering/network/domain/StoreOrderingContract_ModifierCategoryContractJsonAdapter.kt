/*
 * Converts JSON objects to and from StoreOrderingContract.ModifierCategoryContract, whose three
 * properties id, modifiers and name are all required. fromJson collects each known key into a
 * nullable local, skips unknown keys, and builds the object only after the closing brace. A JSON
 * null fails as soon as it is read, and an absent key fails when the object is built. toJson
 * writes the three keys in a fixed order through the same delegate adapters.
 */
package com.taltelin.mobile.storeordering.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.collections.emptySet

public class StoreOrderingContract_ModifierCategoryContractJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreOrderingContract.ModifierCategoryContract>() {
  /**
   * Indices 0 id, 1 modifiers and 2 name must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "modifiers", "name")

  /**
   * javaPrimitiveType asks Moshi for the primitive int adapter; the local that holds the value is
   * still boxed so that null can mean absent.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val listOfModifierContractAdapter:
      JsonAdapter<List<StoreOrderingContract.ModifierContract>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreOrderingContract.ModifierContract::class.java), emptySet(), "modifiers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("StoreOrderingContract.ModifierCategoryContract")
      append(')')
  }

  @SuppressWarnings("unchecked", "UncheckedCast")
  override
      fun fromJson(reader: JsonReader): StoreOrderingContract.ModifierCategoryContract {
    reader.beginObject()
    // Int? is used so that a real id of 0 can be told apart from a missing id.
    var id: Int? = null
    var modifiers: List<StoreOrderingContract.ModifierContract>? = null
    var name: String? = null
    while (true) {
      if (!reader.hasNext()) break
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // Each element goes through the ModifierContract adapter, so a bad element fails the whole
        // category.
        1 -> modifiers = listOfModifierContractAdapter.fromJson(reader) ?:
            throw unexpectedNull("modifiers", "modifiers", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object lacking every key reports id as missing.
    return StoreOrderingContract.ModifierCategoryContract(
        id = id ?: throw missingProperty("id", "id", reader),
        modifiers = modifiers ?: throw missingProperty("modifiers", "modifiers", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StoreOrderingContract.ModifierCategoryContract?) {
    // A null value throws here; nullable values need nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("modifiers")
    listOfModifierContractAdapter.toJson(writer, value.modifiers)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
