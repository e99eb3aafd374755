/*
 * Converts TimeSlotRequest to and from JSON under the keys OrderDate and Items. While reading, a
 * bitmask records which keys appeared. Any absent key falls back to the class's Kotlin default
 * through the defaults-aware constructor, which is looked up by reflection once and then cached.
 * Writing always emits both keys.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSlotRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSlotRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("OrderDate", "Items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderDate")

  private val listOfCartProductRequestAdapter: JsonAdapter<List<CartProductRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartProductRequest::class.java),
      emptySet(), "items")

  /**
   * Cached reflective handle to the defaults constructor; it is volatile so a lookup made on one
   * thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<TimeSlotRequest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TimeSlotRequest").append(')')
       }

  override fun fromJson(reader: JsonReader): TimeSlotRequest {
    // Each cleared bit marks a property that was present in the JSON.
    var localBitmask = -1
    var orderDate: String? = null
    var items: List<CartProductRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and still clears bit 0, so it is kept as given.
          orderDate = nullableStringAdapter.fromJson(reader)
          localBitmask = localBitmask and 1.inv()
        }
        1 -> {
          // Items may be absent but not null.
          items = listOfCartProductRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "Items", reader)
          localBitmask = localBitmask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys were read, bits 0 and 1 are cleared and the mask equals 3.inv() (-4). Every
    // value then came from JSON, so the primary constructor is called directly.
    return if (localBitmask == 3.inv()) {
      TimeSlotRequest(
        orderDate = orderDate,
        items = items as List<CartProductRequest>
      )
    } else {
      val localConstructorRef = constructorRef
      val constructorRef = localConstructorRef ?: TimeSlotRequest::class.java.getDeclaredConstructor(
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits tell this constructor which parameters to default. E.g. if only OrderDate was
      // present, the mask stays at -2 with bit 1 set, so items becomes an empty ArrayList. The
      // trailing null fills the marker parameter.
      constructorRef.newInstance(
        orderDate,
        items,
        localBitmask,
        null
      )
      }
  }

  override fun toJson(writer: JsonWriter, value_: TimeSlotRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("OrderDate")
    nullableStringAdapter.toJson(writer, value_.orderDate)
    writer.name("Items")
    listOfCartProductRequestAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
