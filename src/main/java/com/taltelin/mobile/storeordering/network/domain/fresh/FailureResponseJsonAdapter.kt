/*
 * Maps FailureResponse to and from a JSON object whose only recognised key is "Error". Its value
 * is delegated to an ApiErrorResponse adapter fetched from Moshi at construction. Unknown keys are
 * skipped when reading, and "Error" is required and may not be null.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter implementation for Failure response.
 *
 */
class FailureResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FailureResponse>() {
    /**
     * Index 0 of these options is "Error". Matching is exact, so a key such as "error" takes the
     * -1 skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Error")

    private val apiErrorResponseAdapter: JsonAdapter<ApiErrorResponse> = moshi
        .adapter(ApiErrorResponse::class.java, emptySet(), "apiErrorResponse")

    override fun toString(): String {
        // 37 is the exact length: 21 + 15 for "FailureResponse" + 1.
        val sb = StringBuilder(37)
        return sb.append("GeneratedJsonAdapter(").append("FailureResponse").append(')').toString()
    }

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): FailureResponse {
        reader.beginObject()
        var error: ApiErrorResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = apiErrorResponseAdapter.fromJson(reader)
                    if (error == null) {
                        // The error path names the Kotlin property and the JSON key, so failures
                        // point at "Error" in the payload.
                        throw Util.unexpectedNull("apiErrorResponse", "Error", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps nested unknown objects or
                    // arrays from being read as keys.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "Error" never appeared, error is still null here and a missing-property exception
        // is thrown instead of a response.
        return FailureResponse(
            apiErrorResponse = error ?: throw Util.missingProperty(
                "apiErrorResponse",
                "Error",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: FailureResponse?) {
        // A null value throws, so callers that may hold null must wrap the adapter with
        // nullSafe().
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("Error")
        apiErrorResponseAdapter.toJson(writer, value.apiErrorResponse)
        writer.endObject()
    }
}
