/*
 * Reads and writes a DataContract as a JSON object with one required promos array, and hands the
 * list itself to a Moshi adapter for List<PromoContract>. Reading keeps the last promos value
 * seen, skips unknown names together with their values, and throws if promos is null or absent.
 */
package com.taltelin.mobile.instore.map.pomotions.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A JSON adapter for [DataContract].
 */
public class DataContractJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataContract>() {
    private val options: JsonReader.Options = JsonReader.Options.of("promos")

    private val listOfPromoContractAdapter: JsonAdapter<List<PromoContract>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PromoContract::class.java),
                emptySet(), "promos")

    /**
     * The capacity of 34 is the exact output length: 21 prefix characters, 12 for the type name
     * and one closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("DataContract").append(')') }

    public override fun fromJson(reader: JsonReader): DataContract {
        var promos: List<PromoContract>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> promos = listOfPromoContractAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("promos", "promos", reader)
                -1 -> {
                    reader.skipName()
                    // skipValue also consumes a nested array or object whole, so the loop stays on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so an object without a promos key is fully consumed before it
        // throws.
        return DataContract(
             promos = promos ?: throw Util.missingProperty("promos", "promos", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DataContract?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promos")
        listOfPromoContractAdapter.toJson(writer, value_.promos)
        writer.endObject()
    }
}
