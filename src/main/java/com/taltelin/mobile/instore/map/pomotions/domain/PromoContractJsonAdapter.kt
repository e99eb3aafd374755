/*
 * Reads and writes a PromoContract as a JSON object with four fields, using Moshi. fromJson
 * collects each field into a nullable local while it scans the keys. It builds the contract only
 * after endObject, so every field must be present and non-null. toJson writes the same four keys
 * in a fixed order. Both directions hand the string and list values to adapters obtained once from
 * the Moshi instance passed to the constructor.
 */
package com.taltelin.mobile.instore.map.pomotions.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PromoContractJsonAdapter(moshi: Moshi) : JsonAdapter<PromoContract>() {
    /**
     * selectName returns the position of the key in this list, and that position picks the when
     * branch in fromJson, so reordering these names means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
            "name",
            "billboardImageUrl",
            "pinImageUrl",
            "upcs")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "upcs")

    override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(").append("PromoContract").append(')').toString()

    override fun fromJson(reader: JsonReader): PromoContract {
        reader.beginObject()
        var name: String? = null
        var billboardImageUrl: String? = null
        var pinImageUrl: String? = null
        var upcs: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here through unexpectedNull,
                // while an absent key fails later through missingProperty. For example,
                // {"name":null} throws here and {} throws at construction.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> billboardImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billboardImageUrl", "billboardImageUrl", reader)
                2 -> pinImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinImageUrl", "pinImageUrl", reader)
                // If a key repeats, each read overwrites the local, so the last occurrence wins.
                3 -> upcs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upcs", "upcs", reader)
                else -> {
                    // Unknown keys (selectName gives -1) are skipped together with their values,
                    // so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are checked in declaration order, so only the first missing one is reported.
        return PromoContract(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                billboardImageUrl = billboardImageUrl ?: throw Util.missingProperty("billboardImageUrl", "billboardImageUrl", reader),
                pinImageUrl = pinImageUrl ?: throw Util.missingProperty("pinImageUrl", "pinImageUrl", reader),
                upcs = upcs ?: throw Util.missingProperty("upcs", "upcs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoContract?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("billboardImageUrl")
        stringAdapter.toJson(writer, value_.billboardImageUrl)
        writer.name("pinImageUrl")
        stringAdapter.toJson(writer, value_.pinImageUrl)
        writer.name("upcs")
        listOfStringAdapter.toJson(writer, value_.upcs)
        writer.endObject()
    }
}
