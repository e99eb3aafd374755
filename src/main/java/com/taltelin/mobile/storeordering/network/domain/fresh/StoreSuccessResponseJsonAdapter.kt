/*
 * Reads and writes the StoreSuccessResponse envelope with Moshi. Its single "Data" key holds a
 * store object, which is parsed and written by a nested StoreResponse adapter taken from the same
 * Moshi instance. Other keys are skipped, and a null or absent "Data" makes fromJson throw.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * StoreSuccessResponseJsonAdapter
 *
 * GeneratedJsonAdapter for [StoreSuccessResponse].
 */
class StoreSuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreSuccessResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Data")

    private val storeResponseAdapter: JsonAdapter<StoreResponse> =
        moshi.adapter(StoreResponse::class.java, emptySet(), "store")

    /**
     * Capacity 42 equals the length of GeneratedJsonAdapter(StoreSuccessResponse).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StoreSuccessResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreSuccessResponse {
        var store: StoreResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "Data" fails here; an absent key leaves store null and fails
                    // after endObject instead.
                    store = storeResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("store", "Data", reader)
                }
            }
        }
        reader.endObject()
        return StoreSuccessResponse(
            store = store ?:
                throw Util.missingProperty("store", "Data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreSuccessResponse?) {
        // Null values are rejected; a nullSafe() wrapper must handle them before this method is
        // called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        storeResponseAdapter.toJson(writer, value_.store)
        writer.endObject()
    }
}
