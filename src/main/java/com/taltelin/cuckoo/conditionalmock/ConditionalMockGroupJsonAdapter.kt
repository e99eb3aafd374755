/*
 * Converts ConditionalMockGroup to and from a JSON object with the keys description and
 * conditionalMocks, handing each value to a Moshi adapter fetched once at construction. fromJson
 * reads the keys in any order and notes in a bitmask whether description was present. It then
 * builds the object through a constructor found by reflection and cached in constructorRef. toJson
 * always writes both keys.
 */
package com.taltelin.cuckoo.conditionalmock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConditionalMockGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionalMockGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "conditionalMocks")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "description")

  private val listOfConditionalMockAdapter: JsonAdapter<List<ConditionalMock>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConditionalMock::class.java), emptySet(), "conditionalMocks")

  @Volatile
  private var constructorRef: Constructor<ConditionalMockGroup>? = null

  /**
   * 42 is the exact length of the result: 21 for the prefix, 20 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ConditionalMockGroup").append(')') }

  override fun fromJson(reader: JsonReader): ConditionalMockGroup {
    var description: String? = null

    var conditionalMocks: List<ConditionalMock>? = null
    // Each set bit makes the constructor use that parameter's default value, and bit 0 stands for
    // description.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
              throw Util.unexpectedNull("description", "description", reader)
          }
          // Clearing bit 0 turns -1 into -2, so the constructor keeps the parsed description
          // instead of the default empty string.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          conditionalMocks = listOfConditionalMockAdapter.fromJson(reader)
          if (conditionalMocks == null) {
              throw Util.unexpectedNull("conditionalMocks", "conditionalMocks", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ConditionalMockGroup>? = constructorRef
    val result: ConditionalMockGroup
    // The reflective lookup runs only while nothing is cached, and if two threads both find it
    // empty, each stores an equivalent constructor.
    if (localConstructor == null) {
      val constructor = ConditionalMockGroup::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      // An absent description arrives as null with bit 0 still set and is replaced by its default,
      // while an absent conditionalMocks throws instead.
      result = constructor.newInstance(
          description,
          conditionalMocks ?: throw Util.missingProperty("conditionalMocks", "conditionalMocks",
              reader),
          mask0,
          null)
    } else {
      result = localConstructor.newInstance(
          description,
          conditionalMocks ?: throw Util.missingProperty("conditionalMocks", "conditionalMocks",
              reader),
          mask0,
          null)
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value: ConditionalMockGroup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)

    writer.name("conditionalMocks")
    listOfConditionalMockAdapter.toJson(writer, value.conditionalMocks)

    writer.endObject()
  }
}
