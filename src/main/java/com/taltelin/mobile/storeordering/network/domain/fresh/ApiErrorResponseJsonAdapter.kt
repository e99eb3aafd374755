/*
 * Converts ApiErrorResponse to and from JSON with the keys "Code", "Name", "Message" and
 * "httpCode". fromJson collects the fields and clears a bit in mask0 when httpCode is read. If
 * httpCode was read, it calls the constructor directly. Otherwise it calls a reflective
 * constructor that takes the mask, so the class's own default for httpCode applies. That
 * constructor is looked up once and cached in constructorRef. toJson writes all four keys, so
 * httpCode always appears in its output.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Code", "Name", "Message", "httpCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "apiCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "httpCode")

  /**
   * Volatile so that a constructor cached by one thread is visible to others. Two threads racing
   * here may both look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiErrorResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiErrorResponse {
    var apiCode: String? = null
    var name: String? = null
    var message: String? = null
    // Starts at 0 rather than null so that a valid Int is passed to the reflective constructor
    // when the key is absent; the mask then selects the class default.
    var httpCode: Int? = 0
    // Each set bit marks a parameter left to its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apiCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiCode",
            "Code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "Message", reader)
        3 -> {
          httpCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpCode",
              "httpCode", reader)
          // Clears bit 3, which belongs to the fourth parameter (httpCode), turning -1 into
          // 0xfffffff7.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // httpCode is the only parameter with a default, so this value means every defaulted parameter
    // was read from the JSON.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiErrorResponse(
          apiCode = apiCode ?: throw Util.missingProperty("apiCode", "Code", reader),
          name = name ?: throw Util.missingProperty("name", "Name", reader),
          message = message ?: throw Util.missingProperty("message", "Message", reader),
          httpCode = httpCode as Int
      )
    } else {
      // Use the synthetic default constructor so missing parameters take their defaults
      val localConstructor: Constructor<ApiErrorResponse> = this.constructorRef
          ?: ApiErrorResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The arguments follow the parameter types looked up above, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          apiCode ?: throw Util.missingProperty("apiCode", "Code", reader),
          name ?: throw Util.missingProperty("name", "Name", reader),
          message ?: throw Util.missingProperty("message", "Message", reader),
          httpCode,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Code")
    stringAdapter.toJson(writer, value_.apiCode)
    writer.name("Name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("Message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("httpCode")
    intAdapter.toJson(writer, value_.httpCode)
    writer.endObject()
  }
}
