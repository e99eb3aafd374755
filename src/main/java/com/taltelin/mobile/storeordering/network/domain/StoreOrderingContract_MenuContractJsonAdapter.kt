/*
 * Converts menu JSON objects to and from StoreOrderingContract.MenuContract through Moshi. Reading
 * walks the object's keys and matches each one against a prebuilt table of five names. Each
 * matched value goes to a delegate adapter that Moshi resolves for its type, and unknown keys are
 * skipped. The object is built only after its closing brace, so an absent property fails after the
 * whole object has been consumed. Writing emits the same five names in a fixed order through the
 * same delegates, and after construction the adapter keeps no mutable state.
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

public class StoreOrderingContract_MenuContractJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreOrderingContract.MenuContract>() {
  /**
   * selectName returns the index of the matched name here, so 0 is bannerImageUrl and 4 is name;
   * the when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bannerImageUrl",
      "itemCategories", "items", "modifierCategories", "name")

  /**
   * One String adapter serves both bannerImageUrl and name; the last argument only labels the
   * property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bannerImageUrl")

  /**
   * A parameterized List type makes Moshi supply a list adapter that decodes each element with the
   * ItemCategoryContract adapter.
   */
  private val listOfItemCategoryContractAdapter:
      JsonAdapter<List<StoreOrderingContract.ItemCategoryContract>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreOrderingContract.ItemCategoryContract::class.java), emptySet(), "itemCategories")

  private val listOfItemContractAdapter:
      JsonAdapter<List<StoreOrderingContract.ItemContract>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreOrderingContract.ItemContract::class.java), emptySet(), "items")

  private val listOfModifierCategoryContractAdapter:
      JsonAdapter<List<StoreOrderingContract.ModifierCategoryContract>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreOrderingContract.ModifierCategoryContract::class.java), emptySet(), "modifierCategories")

  /**
   * The capacity 56 matches the output exactly: 21 characters of prefix, 34 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("StoreOrderingContract.MenuContract")
      append(')')
  }

  @SuppressWarnings("unchecked", "UncheckedCast")
  override fun fromJson(reader: JsonReader): StoreOrderingContract.MenuContract {
    reader.beginObject()
    // Null here means the key has not been seen yet; if a key repeats, the later value overwrites
    // the earlier one.
    var bannerImageUrl: String? = null
    var itemCategories: List<StoreOrderingContract.ItemCategoryContract>? = null
    var items: List<StoreOrderingContract.ItemContract>? = null
    var modifierCategories: List<StoreOrderingContract.ModifierCategoryContract>? = null
    var name: String? = null
    while (true) {
      if (!reader.hasNext()) break
      when (reader.selectName(options)) {
        // A JSON null for a non-null property fails at once with unexpectedNull, naming both the
        // Kotlin property and the JSON key.
        0 -> bannerImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("bannerImageUrl",
            "bannerImageUrl", reader)
        1 -> itemCategories = listOfItemCategoryContractAdapter.fromJson(reader) ?:
            throw unexpectedNull("itemCategories", "itemCategories", reader)
        2 -> items = listOfItemContractAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
        3 -> modifierCategories = listOfModifierCategoryContractAdapter.fromJson(reader) ?:
            throw unexpectedNull("modifierCategories", "modifierCategories", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects and arrays, which leaves the reader on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so {"name":"X"} parses fully and then fails with
    // missingProperty on bannerImageUrl, the first absent one.
    return StoreOrderingContract.MenuContract(
        bannerImageUrl = bannerImageUrl ?: throw missingProperty("bannerImageUrl", "bannerImageUrl",
            reader),
        itemCategories = itemCategories ?: throw missingProperty("itemCategories", "itemCategories",
            reader),
        items = items ?: throw missingProperty("items", "items", reader),
        modifierCategories = modifierCategories ?: throw missingProperty("modifierCategories",
            "modifierCategories", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StoreOrderingContract.MenuContract?) {
    // Nulls are rejected here; a caller that needs them wraps this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed and does not depend on the order in which keys were read.
    writer.beginObject()
    writer.name("bannerImageUrl")
    stringAdapter.toJson(writer, value.bannerImageUrl)
    writer.name("itemCategories")
    listOfItemCategoryContractAdapter.toJson(writer, value.itemCategories)
    writer.name("items")
    listOfItemContractAdapter.toJson(writer, value.items)
    writer.name("modifierCategories")
    listOfModifierCategoryContractAdapter.toJson(writer, value.modifierCategories)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
