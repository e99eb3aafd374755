/*
 * Moshi adapter that reads and writes AllocatedVariant as a JSON object. fromJson matches the two
 * known names by index and skips any other name along with its value. It requires a non-null
 * variant and records in a bitmask whether allocation appeared, so that a missing allocation still
 * receives the constructor default. toJson always writes both fields. The default-argument
 * constructor is looked up reflectively on first use and cached in a volatile field.
 */
package com.taltelin.mobile.abacus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AllocatedVariantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllocatedVariant>() {
  /**
   * Index 0 is variant and index 1 is allocation, matching the when branches below; selectName
   * returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("variant",
      "allocation")

  private val variantAdapter: JsonAdapter<Variant> =
      moshi.adapter(Variant::class.java, emptySet(), "variant")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(),
      "allocation")

  @Volatile
  private var constructorRef: Constructor<AllocatedVariant>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AllocatedVariant").append(')')
  }

  override fun fromJson(reader: JsonReader): AllocatedVariant = reader.run {
    var variant: Variant? = null
    var allocation: Float? = 0f
    // All bits set means every defaulted parameter is still missing. Only bit 1 (value 2) is used
    // here, and it tracks allocation.
    var mask = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> variant = variantAdapter.fromJson(this) ?:
            throw Util.unexpectedNull("variant", "variant", this)
        1 -> {
          allocation = floatAdapter.fromJson(this) ?:
              throw Util.unexpectedNull("allocation", "allocation", this)
          // Clearing bit 1 turns -1 into -3, which marks allocation as present. An explicit JSON
          // null has already thrown above.
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // All defaulted properties were present, so the primary constructor can be used
    if (mask == -3) {
      // Even on this path, a missing variant throws instead of falling back to a default.
      return@run AllocatedVariant(
          variant = variant ?: throw Util.missingProperty("variant", "variant", this),
          allocation = allocation ?: 0f
      )
    }
    @Suppress("DEPRECATION")
    var localConstructorRef = constructorRef
    // The reflective lookup happens only while the cache is empty; later calls reuse the stored
    // constructor.
    if (localConstructorRef == null) {
      localConstructorRef =
          AllocatedVariant::class.java.getDeclaredConstructor(Variant::class.java,
          Float::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructorRef
    }
    // Reached only when mask is still -1. That mask makes the synthetic constructor use
    // allocation's declared default of 0.0f instead of the local value, and the trailing null
    // fills the marker parameter.
    localConstructorRef!!.newInstance(
        variant ?: throw Util.missingProperty("variant", "variant", this),
        allocation,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllocatedVariant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variant")
    variantAdapter.toJson(writer, value_.variant)
    writer.name("allocation")
    floatAdapter.toJson(writer, value_.allocation)
    writer.endObject()
  }
}
