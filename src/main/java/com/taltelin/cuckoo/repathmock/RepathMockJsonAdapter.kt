/*
 * Reads and writes a RepathMock as JSON with two required strings and an optional int. Parsing
 * collects values into locals and records in mask0 whether responseCode was supplied. It then
 * calls the Kotlin synthetic defaults constructor by reflection, so an absent responseCode gets
 * the data-class default of 200. The constructor lookup is cached in constructorRef after first
 * use.
 */
package com.taltelin.cuckoo.repathmock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto json adapter to transform API mock json into a [RepathMock].
 */
class RepathMockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RepathMock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expectedPathAndQuery",
      "filePath",
      "responseCode")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expectedPathAndQuery")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE,
      emptySet(), "responseCode")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("RepathMock").append(')')
  }

  /**
   * Volatile so a cached constructor is visible across threads. Concurrent first calls may each
   * look it up, which only repeats work.
   */
  @Volatile private var constructorRef: Constructor<RepathMock>? = null

  override fun fromJson(reader: JsonReader): RepathMock {
    var expectedPathAndQuery: String? = null
    var filePath: String? = null
    // 0 is only a placeholder: while its mask bit stays set, the constructor ignores it and
    // applies the default.
    var responseCode: Int? = 0
    // All bits set means every defaultable parameter uses its default. Bit 2 (value 4) belongs to
    // responseCode, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null string fails immediately.
        0 -> expectedPathAndQuery = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expectedPathAndQuery",
            "expectedPathAndQuery", reader)
        1 -> filePath = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filePath", "filePath",
            reader)
        2 -> {
          responseCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseCode",
              "responseCode", reader)
          // Clears bit 2: -1 and 0xfffffffb gives -5, marking responseCode as explicit. With no
          // responseCode key, mask0 stays -1 and the result gets 200.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types mirror the synthetic constructor: the three properties, the mask int,
    // and the DefaultConstructorMarker.
    val localConstructor: Constructor<RepathMock> = this.constructorRef ?:
      RepathMock::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Missing required strings are reported here, after the object has been fully read.
    return localConstructor.newInstance(
        expectedPathAndQuery ?: throw Util.missingProperty("expectedPathAndQuery", "expectedPathAndQuery",
            reader),
        filePath ?: throw Util.missingProperty("filePath", "filePath", reader),
        responseCode,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * All three keys are always written, including a responseCode equal to the default.
   */
  override fun toJson(writer: JsonWriter, value: RepathMock?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expectedPathAndQuery")
    nullableStringAdapter.toJson(writer, value.expectedPathAndQuery)
    writer.name("filePath")
    nullableStringAdapter.toJson(writer, value.filePath)
    writer.name("responseCode")
    intAdapter.toJson(writer, value.responseCode)
    writer.endObject()
  }
}
