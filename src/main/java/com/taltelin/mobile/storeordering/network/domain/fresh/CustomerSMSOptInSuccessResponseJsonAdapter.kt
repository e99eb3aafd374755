/*
 * Maps CustomerSMSOptInSuccessResponse to and from a JSON object whose Data key holds the opt-in
 * flag. fromJson reads Data through the boolean adapter, rejects a JSON null, skips other keys and
 * picks a constructor based on a one-bit mask. toJson writes Data unconditionally.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CustomerSMSOptInSuccessResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerSMSOptInSuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isOptIn")

  @Volatile
  private var constructorRef: Constructor<CustomerSMSOptInSuccessResponse>? = null

  @ExperimentalStdlibApi
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CustomerSMSOptInSuccessResponse").append(')') }

  @ExperimentalStdlibApi
  override fun fromJson(reader: JsonReader): CustomerSMSOptInSuccessResponse {
    // Starts at false only as a placeholder. When Data is absent, mask bit 0 stays set, and the
    // default-argument constructor ignores this value in favour of the declared default.
    var isOptIn: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isOptIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOptIn",
              "Data", reader)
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
    // Example: if Data is read, -1 becomes 0xfffffffe and the direct constructor runs. If there is
    // no Data, the mask stays -1 and the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return CustomerSMSOptInSuccessResponse(
        isOptIn as Boolean
      )
    } else {
      // The primitive boolean parameter type must match the Kotlin-generated constructor. The
      // lookup is cached in constructorRef after the first time it is needed.
      val localConstructor: Constructor<CustomerSMSOptInSuccessResponse> = this.constructorRef ?:
          CustomerSMSOptInSuccessResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        isOptIn,
        mask0,
        null
      )
    }
  }

  @ExperimentalStdlibApi
  override fun toJson(writer: JsonWriter, @Suppress("REDUNDANT_NULLABLE")
      value_: CustomerSMSOptInSuccessResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Data")
    booleanAdapter.toJson(writer, value_.isOptIn)
    writer.endObject()
  }
}
