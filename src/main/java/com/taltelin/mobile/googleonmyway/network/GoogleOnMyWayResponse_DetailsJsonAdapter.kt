/*
 * Converts between JSON and GoogleOnMyWayResponse.Details, which holds one optional string,
 * googleCheckInLink. fromJson reads that name through Moshi's String adapter and skips every other
 * name. It leaves the link null when the name is absent or its value is JSON null. toJson writes
 * the field through the same string adapter and throws for a null Details.
 */
package com.taltelin.mobile.googleonmyway.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoogleOnMyWayResponse_DetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleOnMyWayResponse.Details>() {
    private val options: JsonReader.Options = JsonReader.Options.of("googleCheckInLink")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "googleCheckInLink")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("GoogleOnMyWayResponse.Details").append(')') }

    override fun fromJson(reader: JsonReader): GoogleOnMyWayResponse.Details {
        var googleCheckInLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here, so a JSON null stays null, and if the name repeats, the last
                // value wins.
                0 -> googleCheckInLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {}, or one with only unknown names, yields a Details with a null link.
        return GoogleOnMyWayResponse.Details(
                googleCheckInLink = googleCheckInLink
                )
    }

    override fun toJson(writer: JsonWriter, value_: GoogleOnMyWayResponse.Details?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("googleCheckInLink")
        nullableStringAdapter.toJson(writer, value_.googleCheckInLink)
        writer.endObject()
    }
}
