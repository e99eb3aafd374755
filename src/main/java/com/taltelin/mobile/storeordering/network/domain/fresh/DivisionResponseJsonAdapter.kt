/*
 * Converts DivisionResponse to and from the JSON keys "DivisionName" and "DivisionCode". Both
 * strings go through adapters that Moshi resolves for the EmptyStringToNull qualifier. fromJson
 * records in mask0 whether the defaulted name was read. It then builds the object with the plain
 * constructor or with a cached reflective one that applies the default. code is required on both
 * paths.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DivisionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DivisionResponse>() {
  @Volatile
  private var constructorRef: Constructor<DivisionResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("DivisionName", "DivisionCode")

  /**
   * The qualifier annotations are read back from this field by its name, so this annotation
   * decides which adapter Moshi returns, and the field name must match the string passed in.
   */
  @field:EmptyStringToNull
  private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(DivisionResponseJsonAdapter::class.java, "nullableStringAtEmptyStringToNullAdapter"),
      "name")

  @field:EmptyStringToNull
  private val stringAtEmptyStringToNullAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(DivisionResponseJsonAdapter::class.java, "stringAtEmptyStringToNullAdapter"),
      "code")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DivisionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DivisionResponse {
    var name: String? = null
    var code: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A null name is accepted and still clears bit 0, so an explicit null counts as present.
          name = this.nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null returned here for DivisionCode throws unexpectedNull before any constructor is
          // reached.
          code = this.stringAtEmptyStringToNullAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("code", "DivisionCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input {"DivisionName":"X","DivisionCode":"1"} clears bit 0 and uses the primary constructor;
    // {"DivisionCode":"1"} leaves mask0 = -1, so name gets its default null.
    if (mask0 == 0xfffffffe.toInt()) {
      return DivisionResponse(
        name = name,
        code = code ?: throw Util.missingProperty("code", "DivisionCode", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DivisionResponse> = this.constructorRef ?:
          DivisionResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // A missing code still throws missingProperty on this path; only name can come from its
      // default.
      return localConstructor.newInstance(
          name,
          code ?: throw Util.missingProperty("code", "DivisionCode", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value_`: DivisionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DivisionName")
    this.nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.name)
    writer.name("DivisionCode")
    this.stringAtEmptyStringToNullAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
