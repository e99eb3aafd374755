/*
 * Converts CatalogData to and from a JSON object whose only recognised key is upc, a required
 * string. fromJson matches each name against options and keeps the last upc it sees. It skips any
 * other key along with its value, and throws if upc is JSON null or never appears. toJson refuses
 * a null value and writes just the upc key.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable blank-line-between-when-conditions max-line-length package */
@Suppress("EXPERIMENTAL_API_USAGE")
public class PurchaseHistoryAtlas_CatalogDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseHistoryAtlas.CatalogData>() {
    /**
     * Index 0 here is the case 0 branch in fromJson, so adding a key means adding a branch with
     * the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upc")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "upc")

    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.CatalogData").append(')') }

    public override fun fromJson(reader: JsonReader): PurchaseHistoryAtlas.CatalogData {
        var upc: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> upc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upc",
                        "upc", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // upc can still be null here only if the key was absent, because an explicit null already
        // threw inside the loop.
        return PurchaseHistoryAtlas.CatalogData(
            upc = upc ?: throw Util.missingProperty("upc", "upc", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseHistoryAtlas.CatalogData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upc")
        stringAdapter.toJson(writer, value_.upc)
        writer.endObject()
    }
}
