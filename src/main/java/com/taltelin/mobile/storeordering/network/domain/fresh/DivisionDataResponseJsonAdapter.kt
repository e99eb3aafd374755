/*
 * Converts DivisionDataResponse to and from a JSON object holding a "Divisions" list. The property
 * has a default, so fromJson records in mask0 whether the key was read. It then picks between the
 * plain constructor and a defaults-aware one found by reflection and cached in constructorRef.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DivisionDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DivisionDataResponse>() {
  @Volatile
  private var constructorRef: Constructor<DivisionDataResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("Divisions")

  private val listOfDivisionResponseAdapter: JsonAdapter<List<DivisionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DivisionResponse::class.java),
      emptySet(), "divisions")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DivisionDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DivisionDataResponse {
    var divisions: List<DivisionResponse>? = null
    // mask0 starts with every bit set; bit 0 still set means divisions must take its constructor
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          divisions = this.listOfDivisionResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("divisions", "Divisions", reader)
          // Clearing bit 0 records that "Divisions" was read; an explicit null has already thrown
          // above.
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
    // The test holds only when bit 0 was cleared, so divisions is non-null for the cast below.
    // Input {"Divisions":[]} takes this path, while {} goes to the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      return DivisionDataResponse(
          divisions = divisions as List<DivisionResponse>
      )
    } else {
      // Missing properties fall back to the constructor defaults
      val localConstructor: Constructor<DivisionDataResponse> = this.constructorRef ?:
          DivisionDataResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          divisions,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value_`: DivisionDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Divisions")
    this.listOfDivisionResponseAdapter.toJson(writer, value_.divisions)
    writer.endObject()
  }
}
