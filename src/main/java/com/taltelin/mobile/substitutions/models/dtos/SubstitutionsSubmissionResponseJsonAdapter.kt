/*
 * Converts SubstitutionsSubmissionResponse to and from a JSON object with the keys httpStatus and
 * message, handing each value to Moshi's Int and String adapters. Reading fills each field from
 * whichever keys appear and leaves the others null. Writing emits both keys in a fixed order.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubstitutionsSubmissionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubstitutionsSubmissionResponse>() {
    /**
     * The index of each name here is what selectName returns, so 0 means httpStatus and 1 means
     * message in fromJson; reordering the names means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("httpStatus", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "httpStatus"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "message"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(${"SubstitutionsSubmissionResponse"})"

    override fun fromJson(reader: JsonReader): SubstitutionsSubmissionResponse {
        var httpStatus: Int? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> httpStatus = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either field stays null when its key is absent or its value is JSON null, e.g.
        // {"message":"ok"} yields httpStatus = null and message = "ok".
        return SubstitutionsSubmissionResponse(
            httpStatus = httpStatus,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubstitutionsSubmissionResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Both keys are written on every call; whether a null value shows up in the output depends
        // on the writer's serializeNulls setting.
        writer.name("httpStatus")
        nullableIntAdapter.toJson(writer, value_.httpStatus)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
