/*
 * Converts SubItem to and from a JSON object keyed by its five property names. fromJson matches
 * each key to an index through the options table and records in a bitmask which fields appeared.
 * If every field appeared, it calls the constructor directly. Otherwise it calls the synthetic
 * default-argument constructor through reflection, so that absent fields take the class defaults.
 * toJson writes all five keys in a fixed order, and the reflected constructor is cached in a
 * volatile field across calls.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubItem>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, so reordering
   * them would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subupc",
      "substitutedQuantity", "subMultiple", "outOfStock", "isAccepted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subupc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "substitutedQuantity")

  /**
   * This adapter is shared by both subMultiple and isAccepted.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "subMultiple")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "outOfStock")

  /**
   * This field is filled lazily on the first read that lacks a key. Volatile lets other threads
   * see the cached constructor, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubItem>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("SubItem").append(')')
  }

  override fun fromJson(reader: JsonReader): SubItem {
    var result0: String? = null
    var result1: Int = 0
    var result2: Boolean? = null
    var result3: Int? = null
    var result4: Boolean? = null
    // Starting from all ones, each field read clears its bit. The bits left set tell the default
    // constructor which parameters should take their declared defaults.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          // An explicit JSON null throws because substitutedQuantity is non-null, while an absent
          // key still yields the default 0.
          result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("substitutedQuantity",
              "substitutedQuantity", reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          result2 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          result3 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          result4 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five fields present: call the primary constructor directly.
    return if (mask0 == -32) {
      SubItem(
        subupc = result0,
        substitutedQuantity = result1,
        subMultiple = result2,
        outOfStock = result3,
        isAccepted = result4
      )
    }
    else {
      // The parameter list mirrors the five properties, followed by the int mask and the marker.
      // If bit 0x0004 is still set, subMultiple gets its default of false instead of the null held
      // in result2.
      val localConstructor: Constructor<SubItem> = constructorRef
        ?: SubItem::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
            Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written whatever its value, so the output always carries all five names.
    writer.beginObject()
    writer.name("subupc")
    nullableStringAdapter.toJson(writer, value_.subupc)
    writer.name("substitutedQuantity")
    intAdapter.toJson(writer, value_.substitutedQuantity)
    writer.name("subMultiple")
    nullableBooleanAdapter.toJson(writer, value_.subMultiple)
    writer.name("outOfStock")
    nullableIntAdapter.toJson(writer, value_.outOfStock)
    writer.name("isAccepted")
    nullableBooleanAdapter.toJson(writer, value_.isAccepted)
    writer.endObject()
  }
}
