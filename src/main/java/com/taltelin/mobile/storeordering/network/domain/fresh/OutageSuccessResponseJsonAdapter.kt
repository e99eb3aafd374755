/*
 * Converts OutageSuccessResponse to and from a JSON object whose Data key holds an array of outage
 * entries. fromJson uses a one-bit mask to track whether Data appeared. If it did, the constructor
 * is called directly. Otherwise the default-argument constructor is looked up once, cached in
 * constructorRef and called, so outages keeps its emptyList default.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OutageSuccessResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OutageSuccessResponse>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OutageSuccessResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("Data")

  /**
   * The parameterized List type lets the Moshi instance supply the element adapter for
   * OutageResponse.
   */
  private val listOfOutageResponseAdapter: JsonAdapter<List<OutageResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OutageResponse::class.java),
      emptySet(), "outages")

  @Volatile
  private var constructorRef: Constructor<OutageSuccessResponse>? = null

  public override fun fromJson(reader: JsonReader): OutageSuccessResponse {
    var outages: List<OutageResponse>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A Data key set to JSON null throws rather than falling back to the empty list; only a
          // missing key gets the default.
          outages = listOfOutageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "outages", "Data", reader)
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
    // Bit 0 is cleared only after Data was read, so the cast below is never applied to null. For
    // the input {} the mask stays -1, and the reflective call yields an empty list.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OutageSuccessResponse(
        outages = outages as List<OutageResponse>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      var localConstructor: Constructor<OutageSuccessResponse>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = OutageSuccessResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          outages,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OutageSuccessResponse?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("Data")
    listOfOutageResponseAdapter.toJson(writer, value_.outages)
    writer.endObject()
  }
}
