/*
 * Reads and writes the response wrapper as a JSON object whose required data key holds a
 * DataContract, and delegates that value to Moshi's DataContract adapter. The Kotlin property is
 * named promotionData, so errors name both it and the JSON key data. Writing emits only the data
 * key.
 */
package com.taltelin.mobile.instore.map.pomotions.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A JSON adapter for [InStoreMapPromotionsContracts].
 */
public class InStoreMapPromotionsContractsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InStoreMapPromotionsContracts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataContractAdapter: JsonAdapter<DataContract> = moshi.adapter(DataContract::class.java,
            emptySet(), "promotionData")

    /**
     * The capacity of 51 matches the output: 21 prefix characters, 29 for the type name and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("InStoreMapPromotionsContracts").append(')') }

    public override fun fromJson(reader: JsonReader): InStoreMapPromotionsContracts {
        var promotionData: DataContract? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for data throws here, and a repeated data key keeps the last
                // value.
                0 -> promotionData = dataContractAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("promotionData", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InStoreMapPromotionsContracts(
             promotionData = promotionData ?: throw Util.missingProperty("promotionData", "data",
                     reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InStoreMapPromotionsContracts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataContractAdapter.toJson(writer, value_.promotionData)
        writer.endObject()
    }
}
