/*
 * Converts ConditionalMock to and from a JSON object with the keys id, responseCode,
 * expectedPathAndQuery, filePath and description. fromJson accepts keys in any order, skips
 * unknown ones and lets a repeated key overwrite its earlier value. The first four fields must be
 * present and non-null, while description may be absent and then takes its default. The object is
 * built through a reflectively found constructor cached in constructorRef, whose trailing bitmask
 * says which parameters use defaults. toJson writes all five fields every time.
 */
package com.taltelin.cuckoo.conditionalmock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConditionalMockJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionalMock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "responseCode",
      "expectedPathAndQuery", "filePath", "description")

  /**
   * This one String adapter serves id, expectedPathAndQuery, filePath and description alike.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "responseCode")

  @Volatile
  private var constructorRef: Constructor<ConditionalMock>? = null

  /**
   * 37 is the exact length of the result: the 21-character prefix, 15 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ConditionalMock").append(')') }

  override fun fromJson(reader: JsonReader): ConditionalMock {
    var id: String? = null
    var responseCode: Int? = null
    var expectedPathAndQuery: String? = null
    var filePath: String? = null
    var description: String? = null
    // All bits set means every defaulted parameter falls back to its default, and only bit 4, for
    // description as the fifth parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          responseCode = intAdapter.fromJson(reader)
          if (responseCode == null) {
              throw Util.unexpectedNull("responseCode", "responseCode", reader)
          }
        }
        2 -> {
          expectedPathAndQuery = stringAdapter.fromJson(reader)
          if (expectedPathAndQuery == null) {
              throw Util.unexpectedNull("expectedPathAndQuery", "expectedPathAndQuery", reader)
          }
        }
        3 -> {
          filePath = stringAdapter.fromJson(reader)
          if (filePath == null) {
              throw Util.unexpectedNull("filePath", "filePath", reader)
          }
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
              throw Util.unexpectedNull("description", "description", reader)
          }
          // 0xffffffef has only bit 4 clear, so -1 becomes -17 and the constructor keeps the
          // parsed description.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ConditionalMock>? = constructorRef
    val result: ConditionalMock
    if (localConstructor == null) {
      // The parameter types follow the data class order, then the int mask and the marker, so any
      // change to ConditionalMock's constructor parameters must be matched here or
      // getDeclaredConstructor throws NoSuchMethodException.
      val constructor = ConditionalMock::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      // The checks for required keys run only after endObject, so an absent key raises a
      // missing-property error rather than a null error; the trailing null fills the marker
      // argument.
      result = constructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          responseCode ?: throw Util.missingProperty("responseCode", "responseCode", reader),
          expectedPathAndQuery ?: throw Util.missingProperty("expectedPathAndQuery",
              "expectedPathAndQuery", reader),
          filePath ?: throw Util.missingProperty("filePath", "filePath", reader),
          description,
          mask0,
          null)
    } else {
      result = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          responseCode ?: throw Util.missingProperty("responseCode", "responseCode", reader),
          expectedPathAndQuery ?: throw Util.missingProperty("expectedPathAndQuery",
              "expectedPathAndQuery", reader),
          filePath ?: throw Util.missingProperty("filePath", "filePath", reader),
          description,
          mask0,
          null)
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value: ConditionalMock?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("responseCode")
    intAdapter.toJson(writer, value.responseCode)

    writer.name("expectedPathAndQuery")
    stringAdapter.toJson(writer, value.expectedPathAndQuery)

    writer.name("filePath")
    stringAdapter.toJson(writer, value.filePath)

    // description is written even when it holds the default empty string, so a round trip gives
    // back the same value.
    writer.name("description")
    stringAdapter.toJson(writer, value.description)

    writer.endObject()
  }
}
