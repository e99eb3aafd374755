/*
 * Reads and writes a RepathMockGroup as a JSON object whose one required key, repathMocks, holds
 * the mock list. Each list is handled by a List<RepathMock> adapter obtained from Moshi. Unknown
 * keys are skipped. A null or absent list raises an error.
 */
package com.taltelin.cuckoo.repathmock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Auto json adapter to transform mocks json into [RepathMockGroup]
 */
class RepathMockGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RepathMockGroup>() {
  /**
   * selectName maps repathMocks to 0 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("repathMocks")

  private val nullableListOfRepathMockAdapter: JsonAdapter<List<RepathMock>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RepathMock::class.java, ), emptySet(), "repathMocks")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("RepathMockGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): RepathMockGroup {
    var repathMocks: List<RepathMock>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once rather than leaving the list unset. A repeated key
        // overwrites the earlier list.
        0 -> repathMocks = nullableListOfRepathMockAdapter.fromJson(reader) ?: throw Util.unexpectedNull("repathMocks",
            "repathMocks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A list still null here means the key never appeared, so it is reported as missing only after
    // the whole object is consumed.
    return RepathMockGroup(
        repathMocks = repathMocks ?: throw Util.missingProperty("repathMocks", "repathMocks", reader)
    )
  }

  /**
   * Always writes the key, since the list can never be null inside a constructed group.
   */
  override fun toJson(writer: JsonWriter, value: RepathMockGroup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("repathMocks")
    nullableListOfRepathMockAdapter.toJson(writer, value.repathMocks)
    writer.endObject()
  }
}
