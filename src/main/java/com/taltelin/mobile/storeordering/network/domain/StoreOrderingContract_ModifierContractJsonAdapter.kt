/*
 * Converts JSON objects to and from StoreOrderingContract.ModifierContract. name, options and type
 * are required, while upc may be null or left out. fromJson clears one bit of a mask when it reads
 * upc. If that bit is cleared, the primary constructor is called with the value read. Otherwise a
 * reflective constructor gets the mask, so the class's own default for upc applies. That
 * constructor is looked up once and cached in a volatile field, and toJson always writes all four
 * keys.
 */
package com.taltelin.mobile.storeordering.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class StoreOrderingContract_ModifierContractJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreOrderingContract.ModifierContract>() {
  /**
   * The field is volatile so that a constructor cached by one thread is seen by others; if two
   * threads race, they only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StoreOrderingContract.ModifierContract>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("name", "options", "type", "upc")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * options can be any JSON value; Moshi's Object adapter yields maps, lists, strings, doubles or
   * booleans, and a null still throws.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "options")

  /**
   * A nullable adapter lets an explicit JSON null for upc be stored instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "upc")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("StoreOrderingContract.ModifierContract")
      append(')')
  }

  @SuppressWarnings("unchecked", "UncheckedCast")
  override fun fromJson(reader: JsonReader): StoreOrderingContract.ModifierContract {
    reader.beginObject()
    // Bit 3 is cleared once "upc" has been read, so its default value is not used
    var mask0 = -1
    var name: String? = null
    var options_: Any? = null
    var type: String? = null
    var upc: String? = null
    while (true) {
      if (!reader.hasNext()) break
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> options_ = anyAdapter.fromJson(reader) ?: throw unexpectedNull("options_", "options",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        3 -> {
          // A present upc counts as supplied even when its value is null, so an explicit null
          // overrides the default.
          upc = nullableStringAdapter.fromJson(reader)
          // Starting from -1, clearing bit 3 leaves -9, that is ~8.
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -9 only if upc was read; with no upc key it stays -1 and the default path
    // runs.
    if (mask0 == (1 shl 3).inv()) {
      // Every defaulted parameter was present, so the primary constructor can be called directly
      return StoreOrderingContract.ModifierContract(
          name ?: throw missingProperty("name", "name", reader),
          options_ ?: throw missingProperty("options_", "options", reader),
          type ?: throw missingProperty("type", "type", reader),
          upc
      )
    }
    // Otherwise use the synthetic defaults constructor so missing parameters keep their defaults
    val localConstructor: Constructor<StoreOrderingContract.ModifierContract> =
        this.constructorRef ?: StoreOrderingContract.ModifierContract::class.java
        .getDeclaredConstructor(String::class.java, Any::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Each set bit in the mask tells the constructor to use the default for that parameter, so the
    // null upc passed here is replaced; the final null fills the marker parameter.
    return localConstructor.newInstance(
        name ?: throw missingProperty("name", "name", reader),
        options_ ?: throw missingProperty("options_", "options", reader),
        type ?: throw missingProperty("type", "type", reader),
        upc,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: StoreOrderingContract.ModifierContract?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("options")
    anyAdapter.toJson(writer, value.options)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    // upc is always named here; whether a null value is actually emitted depends on the writer's
    // serializeNulls setting.
    writer.name("upc")
    nullableStringAdapter.toJson(writer, value.upc)
    writer.endObject()
  }
}
