/*
 * Converts between an IngredientSuccessResponse and a JSON object whose one recognized key,
 * "Data", holds a DataSuccessResponse. Reading passes the "Data" value to a nested adapter that
 * Moshi supplies and skips every other key. A missing or null "Data" raises an error. Writing
 * emits that single key back.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IngredientSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IngredientSuccessResponse>() {
    /**
     * selectName returns 0 for "Data" and -1 for any other name, which picks the branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Data")

    private val dataSuccessResponseAdapter: JsonAdapter<DataSuccessResponse> =
        moshi.adapter(DataSuccessResponse::class.java, emptySet(), "successResponse")

    override fun toString(): String = "GeneratedJsonAdapter(" + "IngredientSuccessResponse" +
            ')'.toString()

    override fun fromJson(reader: JsonReader): IngredientSuccessResponse {
        var successResponse: DataSuccessResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    successResponse = dataSuccessResponseAdapter.fromJson(reader)
                    // A JSON null under "Data" is rejected at once, because the property it fills
                    // cannot be null.
                    if (successResponse == null) {
                        throw Util.unexpectedNull("successResponse", "Data", reader)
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
        // If "Data" never appeared, the variable is still null here, so missingProperty throws
        // only after the whole object has been read. If "Data" appears twice, the later value is
        // kept.
        return IngredientSuccessResponse(
                successResponse = successResponse ?: throw Util.missingProperty("successResponse", "Data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IngredientSuccessResponse?) {
        if (value_ == null) {
            // This adapter cannot write a null value itself, so callers must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        dataSuccessResponseAdapter.toJson(writer, value_.successResponse)
        writer.endObject()
    }
}
