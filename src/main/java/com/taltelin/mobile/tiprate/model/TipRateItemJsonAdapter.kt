/*
 * Converts TipRateItem to and from JSON through Moshi, with one cached sub-adapter per value type.
 * fromJson reads keys in any order into nullable locals and skips unknown keys. Required fields
 * throw when they are missing or null. A bit mask records which defaulted fields were absent. When
 * all were present, the data class constructor is called directly; otherwise a reflective
 * default-argument constructor is used and cached. toJson writes every property back.
 */
package com.taltelin.mobile.tiprate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantNullableReturnType", "AutomaticNullableVariableType", "AutomaticNullableReturnType", "AutomaticNullableProperty")
class TipRateItemJsonAdapter(moshi: Moshi) : JsonAdapter<TipRateItem>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson match, so reordering needs both changed together; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upc", "imageUrl",
      "description", "customerFacingSize", "quantity", "isSubstitution", "originalUpc",
      "hasProblem","problemString","problemIndex")

  /**
   * This single non-null adapter reads and writes upc, imageUrl, description, customerFacingSize
   * and problemString, so a JSON null for any of them throws unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "upc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSubstitution")

  /**
   * Only originalUpc uses the nullable adapter, so it alone accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "originalUpc")

  /**
   * Caches the synthetic default-argument constructor, which is looked up on first need;
   * concurrent first calls may each look it up, and the last stored value wins.
   */
  @Volatile
  private var constructorRef: Constructor<TipRateItem>? = null

  /**
   * The capacity 33 is exactly the length of "GeneratedJsonAdapter(TipRateItem)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TipRateItem").append(')') }

  override fun fromJson(reader: JsonReader): TipRateItem {
    var upc: String? = null
    var imageUrl: String? = null
    var description: String? = null
    var customerFacingSize: String? = null
    var quantity: Int? = null
    var isSubstitution: Boolean? = null
    var originalUpc: String? = null
    // These three locals start at the class defaults, so they already hold usable values when
    // their keys are absent.
    var hasProblem: Boolean? = false
    var problemString: String? = ""
    var problemIndex: Int? = -1

    // Each set bit marks a constructor parameter that should take its Kotlin default; all bits
    // start set, and only bits 7 to 9 are ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> upc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upc", "upc",
            reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        3 -> customerFacingSize = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerFacingSize", "customerFacingSize", reader)
        4 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        5 -> isSubstitution = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSubstitution", "isSubstitution", reader)
        6 -> originalUpc = nullableStringAdapter.fromJson(reader)
        7 -> {
          hasProblem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasProblem", "hasProblem", reader)
          // 0x80 is bit 7, the position of hasProblem among the constructor parameters.
          mask = mask and 0x80.inv()
        }
        8 -> {
          problemString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("problemString", "problemString", reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          problemIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("problemIndex", "problemIndex", reader)
          mask = mask and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -897 is -1 with 0x380 (0x80|0x100|0x200) cleared, so it matches only when hasProblem,
    // problemString and problemIndex were all present; JSON lacking only problemIndex clears just
    // 0x180, leaving -385, and takes the else branch.
    if (mask == -897) {
      // All parameters with reflection-compatible defaults were provided.
      @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      return TipRateItem(
          upc = upc ?: throw Util.missingProperty("upc", "upc", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          description = description ?: throw Util.missingProperty("description",
              "description", reader),
          customerFacingSize = customerFacingSize ?: throw
              Util.missingProperty("customerFacingSize", "customerFacingSize", reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          isSubstitution = isSubstitution ?: throw Util.missingProperty("isSubstitution",
              "isSubstitution", reader),
          originalUpc = originalUpc,
          hasProblem = hasProblem ?: false,
          problemString = problemString ?: "",
          problemIndex = problemIndex ?: -1
)
    } else {
      // The lookup lists the ten property types, then an Int for the mask and the marker type,
      // matching the synthetic constructor Kotlin emits for a class with default arguments.
      @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val constructorRef = this.constructorRef ?:
          TipRateItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Required values are still checked here, and the mask tells the constructor which of the
      // last three arguments to replace with their declared defaults.
      return constructorRef.newInstance(
          upc ?: throw Util.missingProperty("upc", "upc", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          customerFacingSize ?: throw Util.missingProperty("customerFacingSize",
              "customerFacingSize", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          isSubstitution ?: throw Util.missingProperty("isSubstitution", "isSubstitution", reader),
          originalUpc,
          hasProblem,
          problemString,
          problemIndex,
          mask, /*DefaultConstructorMarker*/null)
    }
  }

  /**
   * A null value throws; wrapping this adapter with nullSafe() handles nulls instead.
   */
  override fun toJson(writer: JsonWriter, value_: TipRateItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten properties are written in constructor order, so output read back by fromJson
    // includes all three defaulted keys and takes the direct-constructor branch.
    writer.beginObject()
    writer.name("upc")
    stringAdapter.toJson(writer, value_.upc)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("customerFacingSize")
    stringAdapter.toJson(writer, value_.customerFacingSize)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("isSubstitution")
    booleanAdapter.toJson(writer, value_.isSubstitution)
    writer.name("originalUpc")
    nullableStringAdapter.toJson(writer, value_.originalUpc)
    writer.name("hasProblem")
    booleanAdapter.toJson(writer, value_.hasProblem)
    writer.name("problemString")
    stringAdapter.toJson(writer, value_.problemString)
    writer.name("problemIndex")
    intAdapter.toJson(writer, value_.problemIndex)
    writer.endObject()
  }
}
