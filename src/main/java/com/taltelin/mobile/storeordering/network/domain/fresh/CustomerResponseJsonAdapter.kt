/*
 * Reads and writes CustomerResponse as a JSON object with one key, GUID, which maps to its
 * nullable id. fromJson accepts a null GUID value, skips unknown keys, and tracks in bit 0 of a
 * mask whether GUID appeared at all. toJson always writes the GUID key, whether or not it is null.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CustomerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("GUID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<CustomerResponse>? = null

  @ExperimentalStdlibApi
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CustomerResponse").append(')') }

  @ExperimentalStdlibApi
  override fun fromJson(reader: JsonReader): CustomerResponse {
    var id: String? = null
    // Bit 0 is cleared whenever GUID is present, even if its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If GUID is present, the mask is 0xfffffffe and the direct call runs. If it is absent, the
    // mask stays -1, so the default-argument constructor fills id with its declared default of
    // null.
    if (mask0 == 0xfffffffe.toInt()) {
      return CustomerResponse(id)
    } else {
      // Looked up by reflection on first use and cached for later decodes.
      val localConstructor: Constructor<CustomerResponse> = this.constructorRef ?:
          CustomerResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        id,
        mask0,
        null
      )
    }
  }

  @ExperimentalStdlibApi
  override fun toJson(writer: JsonWriter, @Suppress("REDUNDANT_NULLABLE")
      value_: CustomerResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GUID")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
