/*
 * Converts between JSON and GoogleOnMyWayResponse.Data, whose only field is
 * purchaseHistoryDetails, a list of Details. fromJson matches each name against a one-entry
 * options table and hands the list value to an adapter that Moshi builds for List<Details>; it
 * skips every other name. The field is required: if it is absent or null, reading throws. toJson
 * writes the same single field and rejects a null Data.
 */
package com.taltelin.mobile.googleonmyway.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GoogleOnMyWayResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleOnMyWayResponse.Data>() {
    /**
     * selectName returns 0 for this name and -1 for any other name, and that result drives the
     * when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchaseHistoryDetails")

    private val listOfDetailsAdapter: JsonAdapter<List<GoogleOnMyWayResponse.Details>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GoogleOnMyWayResponse.Details::class.java), emptySet(), "purchaseHistoryDetails")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("GoogleOnMyWayResponse.Data").append(')') }

    override fun fromJson(reader: JsonReader): GoogleOnMyWayResponse.Data {
        var purchaseHistoryDetails: List<GoogleOnMyWayResponse.Details>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, so the later missing-property check only
                // catches a name that never appeared.
                0 -> purchaseHistoryDetails =
                        listOfDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "purchaseHistoryDetails", "purchaseHistoryDetails", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} throws missingProperty, while {"purchaseHistoryDetails": []} returns a
        // Data with an empty list.
        return GoogleOnMyWayResponse.Data(
                purchaseHistoryDetails = purchaseHistoryDetails ?: throw Util.missingProperty(
                        "purchaseHistoryDetails", "purchaseHistoryDetails", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: GoogleOnMyWayResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseHistoryDetails")
        listOfDetailsAdapter.toJson(writer, value_.purchaseHistoryDetails)
        writer.endObject()
    }
}
