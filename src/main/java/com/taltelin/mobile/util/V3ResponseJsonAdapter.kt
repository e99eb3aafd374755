/*
 * Converts V3Response<T> to and from a JSON object holding one field, "data", whose value is
 * handed to a Moshi adapter for the single type argument. Reading skips every other field and
 * rejects a null or absent "data". Writing emits only that field.
 */
package com.taltelin.mobile.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Type

class V3ResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<V3Response<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Exactly one Type, the argument for T, is expected. For V3Response<List<String>> that array
     * is [List<String>], and any other count fails when the adapter is built.
     */
    private val dataAdapter: JsonAdapter<T> = if (types.size != 1) {
        throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type " +
          "variables [T], but received " + types.size)
    } else {
        moshi.adapter(types[0], emptySet(), "data")
    }

    override fun toString(): String {
        val resultString = StringBuilder(32)
        resultString.append("GeneratedJsonAdapter").append('(').append("V3Response").append(')')
        return resultString.toString()
    }

    override fun fromJson(reader: JsonReader): V3Response<T> {
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for "data" and -1 for any other key; if "data" appears twice,
            // the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown field, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object had no "data" key, for example {} or {"meta":1}.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return V3Response(
            data = data
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, v3Response: V3Response<T>?) {
        if (v3Response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, v3Response.data)
        writer.endObject()
    }
}
