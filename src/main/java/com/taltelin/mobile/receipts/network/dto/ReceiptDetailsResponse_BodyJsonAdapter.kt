/*
 * Reads and writes ReceiptDetailsResponse.Body as a JSON object with a single data key, handing
 * the nested value to the Data adapter obtained from Moshi. fromJson walks the object's names,
 * keeps the last data value seen and skips every other key, then builds Body once the object is
 * closed.
 */
package com.taltelin.mobile.receipts.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Json adapter for [ReceiptDetailsResponse.Body]
 */
public class ReceiptDetailsResponse_BodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceiptDetailsResponse.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<ReceiptDetailsResponse.Data> = moshi.adapter(
        ReceiptDetailsResponse.Data::class.java, emptySet(),
        "data")

    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ReceiptDetailsResponse.Body").append(')')
        }

    public override fun fromJson(reader: JsonReader): ReceiptDetailsResponse.Body {
        var data_: ReceiptDetailsResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data fails here at once rather than reaching the
                // missing-property check below.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no data key appeared, data_ is still null and parsing fails with a missing-property
        // error.
        return ReceiptDetailsResponse.Body(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ReceiptDetailsResponse.Body?) {
        // A null Body cannot be written; callers wrap this adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
