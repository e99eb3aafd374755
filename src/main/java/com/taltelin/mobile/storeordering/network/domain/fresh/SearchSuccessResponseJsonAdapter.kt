/*
 * Converts between SearchSuccessResponse and a JSON object whose only recognised key, "Data",
 * holds the SearchResponse, handing that nested value to an adapter obtained from Moshi. Reading
 * requires "Data" to be present and non-null; writing emits exactly that one key.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi Json adapter for SearchSuccessResponse class
 * Reads the "Data" object of the JSON into a SearchResponse
 */
class SearchSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchSuccessResponse>() {
    /**
     * Index 0 in this options list is what selectName returns for "Data"; any other key yields -1
     * and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Data")

    private val searchResponseAdapter: JsonAdapter<SearchResponse> =
        moshi.adapter(SearchResponse::class.java, emptySet(), "searchResponse")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SearchSuccessResponse" + ")"

    override fun fromJson(reader: JsonReader): SearchSuccessResponse {
        var searchResponse: SearchResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If "Data" appears more than once, the last value read wins.
            when (reader.selectName(options)) {
                0 -> {
                    searchResponse = searchResponseAdapter.fromJson(reader)
                    if (searchResponse == null) {
                        // An explicit JSON null for "Data" fails here, before the missing-key
                        // check below is reached.
                        throw Util.unexpectedNull("searchResponse", "Data", reader)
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
        return SearchSuccessResponse(
            searchResponse = searchResponse ?: throw Util.missingProperty(
                "searchResponse", "Data", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchSuccessResponse?) {
        if (value_ == null) {
            // Null values are rejected here rather than written as JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("Data")
        searchResponseAdapter.toJson(writer, value_.searchResponse)
        writer.endObject()
    }
}
