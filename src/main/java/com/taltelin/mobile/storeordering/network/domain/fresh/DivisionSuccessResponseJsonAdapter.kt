/*
 * Converts between JSON objects and DivisionSuccessResponse. fromJson walks the object's keys,
 * passes the value under "Data" to a DivisionDataResponse adapter obtained once from Moshi, and
 * skips every other key. toJson writes that single key back. A missing or null "Data" is rejected.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter implementation for Division success response.
 *
 */
class DivisionSuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DivisionSuccessResponse>() {
    /**
     * selectName returns 0 for the exact key "Data" and -1 for any other key, which the when
     * branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Data")

    private val divisionDataResponseAdapter: JsonAdapter<DivisionDataResponse> = moshi
        .adapter<DivisionDataResponse>(
            DivisionDataResponse::class.java,
            emptySet(),
            "data"
        )

    override fun toString(): String {
        // The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 23
        // for the type name and 1 for the closing parenthesis, giving 45.
        val sb = StringBuilder(45)
        return sb.append("GeneratedJsonAdapter(").append("DivisionSuccessResponse").append(')')
            .toString()
    }

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): DivisionSuccessResponse {
        reader.beginObject()
        var data: DivisionDataResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = divisionDataResponseAdapter.fromJson(reader)
                    // A JSON null under "Data" fails here rather than building a response without
                    // data.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "Data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the next hasNext/selectName
                    // starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "Data" has no default, so an object without it fails with a missing-property error. If
        // the key appears twice, the last value wins.
        return DivisionSuccessResponse(
            data = data ?: throw Util.missingProperty("data_", "Data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DivisionSuccessResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        divisionDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
