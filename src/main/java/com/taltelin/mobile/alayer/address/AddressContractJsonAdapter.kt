/*
 * Converts AddressContract to and from JSON objects with Moshi, using one shared reader for the
 * list property, one for the twelve string properties and one for the two Boolean properties.
 * fromJson reads keys in any order and records each key it matched by clearing one bit of an int
 * mask. It then builds the object one of two ways. If every key appeared, it calls the normal
 * constructor. Otherwise it calls a constructor found by reflection that also takes the mask, so
 * AddressContract fills in the missing properties itself. toJson writes all fifteen properties
 * back in a fixed order.
 */
package com.taltelin.mobile.alayer.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```Kotlin
 * data class AddressContract(
 * val addressLines: List<String?>?,
 * val cityTown: String?,
 * val postalCode: String?,
 * val stateProvince: String?,
 * val countryCode: String?,
 * val name: String?,
 * val residential: Boolean?,
 * val company: String?,
 * val deliveryPoint: String?,
 * val carrierRoute: String?,
 * val taxId: String?,
 * val status: Boolean?,
 * val phone: String?,
 * val email: String?,
 * val county: String?
 * )
 * ```
 */
internal class AddressContractJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressContract>() {
  /**
   * selectName returns a key's position in this list, from 0 to 14. That position is both the when
   * branch in fromJson and the mask bit it clears, so reordering or inserting names here means
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLines",
      "cityTown", "postalCode", "stateProvince", "countryCode", "name", "residential", "company",
      "deliveryPoint", "carrierRoute", "taxId", "status", "phone", "email", "county")

  /**
   * This is the only reader for a parameterised List of String, used for addressLines alone.
   * Because its type is nullable, a JSON null reads as a null list.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "addressLines")

  /**
   * All twelve string properties share this one reader. A JSON null gives a null String rather
   * than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cityTown")

  /**
   * Boolean::class.javaObjectType asks for the boxed Boolean, so a JSON null can come back as null
   * for residential and status instead of failing as a primitive would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "residential")

  @Volatile
  private var constructorRef: Constructor<AddressContract>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AddressContract").append(')')
  }

  override fun fromJson(reader: JsonReader): AddressContract {
    var addressLines: List<String?>? = null
    var cityTown: String? = null
    var postalCode: String? = null
    var stateProvince: String? = null
    var countryCode: String? = null
    var name: String? = null
    var residential: Boolean? = null
    var company: String? = null
    var deliveryPoint: String? = null
    var carrierRoute: String? = null
    var taxId: String? = null
    var status: Boolean? = null
    var phone: String? = null
    var email: String? = null
    var county: String? = null
    // Starts with all bits set. Reading option i clears bit i. For example, reading only cityTown
    // (bit 1) and status (bit 11) leaves 0xFFFFF7FD. A key that is present with a JSON null value
    // still clears its bit, so that property ends up null rather than taking its default. If a key
    // appears twice, the later value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          addressLines = nullableListOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          cityTown = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          stateProvince = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          residential = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          company = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          deliveryPoint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          carrierRoute = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          taxId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          status = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          county = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        -1 -> {
          // selectName returns -1 for any key not in options. Both the name and its value, even a
          // nested object, are skipped so the loop can continue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFF8000 has bits 0 through 14 clear, which only happens when all fifteen keys were read
    // at least once. In that case every argument is known and the plain constructor is enough.
    if (mask0 == 0xFFFF8000.toInt()) {
      return AddressContract(
          addressLines = addressLines as List<String>?,
          cityTown = cityTown,
          postalCode = postalCode,
          stateProvince = stateProvince,
          countryCode = countryCode,
          name = name,
          residential = residential,
          company = company,
          deliveryPoint = deliveryPoint,
          carrierRoute = carrierRoute,
          taxId = taxId,
          status = status,
          phone = phone,
          email = email,
          county = county
      )
    } else {
      // At least one key was absent. The lookup asks for the fifteen property types followed by an
      // int mask and the marker type. Any mismatch with AddressContract's declared constructor
      // throws NoSuchMethodException here.
      val localConstructor: Constructor<AddressContract> = this.constructorRef ?:
          AddressContract::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Every bit still set in mask0 tells this constructor to use AddressContract's own default
      // for that position, so the value passed there, which is null, is ignored. The final null
      // fills the marker parameter.
      return localConstructor.newInstance(
          addressLines,
          cityTown,
          postalCode,
          stateProvince,
          countryCode,
          name,
          residential,
          company,
          deliveryPoint,
          carrierRoute,
          taxId,
          status,
          phone,
          email,
          county,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null. Callers that need null support wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AddressContract?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written with its name even when it is null. Whether a null actually appears
    // in the output is up to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("addressLines")
    nullableListOfNullableStringAdapter.toJson(writer, value_.addressLines)
    writer.name("cityTown")
    nullableStringAdapter.toJson(writer, value_.cityTown)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("stateProvince")
    nullableStringAdapter.toJson(writer, value_.stateProvince)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("residential")
    nullableBooleanAdapter.toJson(writer, value_.residential)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("deliveryPoint")
    nullableStringAdapter.toJson(writer, value_.deliveryPoint)
    writer.name("carrierRoute")
    nullableStringAdapter.toJson(writer, value_.carrierRoute)
    writer.name("taxId")
    nullableStringAdapter.toJson(writer, value_.taxId)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("county")
    nullableStringAdapter.toJson(writer, value_.county)
    writer.endObject()
  }
}
