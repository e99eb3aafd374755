/*
 * Reads and writes a store-list reply: a JSON object whose "Data" key holds an array that maps to
 * the stores property of StoreListSuccessResponse. The element adapter for List<StoreListResponse>
 * is fetched from Moshi once, in the constructor. fromJson then walks the object's keys, hands the
 * array to that adapter, skips every other key, and fails if Data is null or absent. toJson writes
 * only the Data key.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreListSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreListSuccessResponse>() {

    /**
     * selectName returns 0 for "Data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Data")

    private val listOfStoreListResponseAdapter: JsonAdapter<List<StoreListResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StoreListResponse::class.java
            ), emptySet(), "stores"
        )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("StoreListSuccessResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StoreListSuccessResponse {
        var stores: List<StoreListResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If "Data" appears twice, the later array replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    stores = listOfStoreListResponseAdapter.fromJson(reader)
                    // An explicit JSON null for Data is rejected here rather than stored.
                    if (stores == null) {
                        throw Util.unexpectedNull("stores", "Data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with stores still null only when the object had no Data key at all.
        return StoreListSuccessResponse(
            stores = stores ?: throw Util.missingProperty("stores", "Data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreListSuccessResponse?) {
        // Null values are refused; callers wanting null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        listOfStoreListResponseAdapter.toJson(writer, value_.stores)
        writer.endObject()
    }
}
