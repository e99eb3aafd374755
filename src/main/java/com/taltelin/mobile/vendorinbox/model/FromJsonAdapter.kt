/*
 * Converts From objects to and from JSON objects with the keys displayName, type and
 * organizationDetails, handing each value to an adapter taken from the Moshi instance. fromJson
 * reads the object once and matches keys by their index in options. A repeated key keeps its last
 * value, and unknown keys are skipped. A bit mask records whether organizationDetails appeared,
 * and that decides whether the primary constructor is called or the reflected default-argument
 * constructor. toJson writes all three keys in a fixed order.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FromJsonAdapter(
  moshi: Moshi
) : JsonAdapter<From>() {
  /**
   * The order here sets the indexes 0, 1 and 2 that selectName returns and that the when branches
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "type",
      "organizationDetails")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val fromTypeAdapter: JsonAdapter<FromType> = moshi.adapter(FromType::class.java,
      emptySet(), "type")

  private val nullableOrganizationDetailsAdapter: JsonAdapter<OrganizationDetails?> =
      moshi.adapter(OrganizationDetails::class.java, emptySet(), "organizationDetails")

  @Volatile
  private var constructorRef: Constructor<From>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("From").append(')') }

  override fun fromJson(reader: JsonReader): From {
    var displayName: String? = null
    var type: FromType? = null
    var organizationDetails: OrganizationDetails? = null
    // Bit 2 stays set until organizationDetails is read. If that key never appears, mask0 stays
    // -1, and the default-argument constructor then supplies null for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "displayName", reader)
        }
        1 -> {
          type = fromTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        2 -> {
          organizationDetails = nullableOrganizationDetailsAdapter.fromJson(reader)
          // $mask is inv of 000..00100
          //   Int bit = 1 << index
          //   000..00100 = 1 << 2 = 4
          //   mask = inv(4) = 111..11011
          // and 111..11111 with 111..11011 = 111..11011
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when organizationDetails was present, so every parameter has a value and
    // the primary constructor is called without reflection. A missing displayName or type still
    // throws.
    return if (mask0 == 0x4.inv()) {
      From(
          displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
              reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          organizationDetails = organizationDetails
      )
    } else {
      // Kotlin's synthetic constructor takes the declared parameters plus the mask and a marker.
      // It is kept in constructorRef, so the reflective lookup happens only while that field is
      // still null.
      val localConstructor = constructorRef
          ?: From::class.java.getDeclaredConstructor(String::class.java, FromType::class.java,
              OrganizationDetails::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          organizationDetails,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: From?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("type")
    fromTypeAdapter.toJson(writer, value_.type)
    writer.name("organizationDetails")
    nullableOrganizationDetailsAdapter.toJson(writer, value_.organizationDetails)
    writer.endObject()
  }
}
