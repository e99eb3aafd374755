package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [RecentOrdersSuccessResponse].
 */
class RecentOrdersSuccessResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<RecentOrdersSuccessResponse>() {

    /**
     * Map the raw JSON keys to the fields used in the POJOs.
     */
    private val options = JsonReader.Options.of("Data")

    /**
     * Reference to the adapter to transform the raw JSON data into an orders data instance.
     */
    private val ordersDataAdapter = moshi.adapter<OrdersData>(OrdersData::class.java, emptySet(), "data")

    override fun toString() = "GeneratedJsonAdapter(RecentOrdersSuccessResponse)"

    /**
     * Transform JSON into associated POJOs.
     *
     * @param reader Reader used to consume the raw JSON.
     *
     * @return POJO representing the transformed [reader] data.
     */
    override fun fromJson(reader: JsonReader): RecentOrdersSuccessResponse {
        // Set variables used to construct the POJOs.
        var data: OrdersData? = null

        // Begin reading JSON.
        reader.beginObject()

        // Iterate over the raw JSON fields until they've all been read.
        while (reader.hasNext()) {
            // Try to map the upcoming JSON field to a POJO field.
            val selectName = reader.selectName(options)
            // A repeated "Data" key is read again and the last value wins.
            when (selectName) {
                // If the field does not have an associated POJO, then skip over the field.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Attempt to read the orders data from the raw JSON into the appropriate POJO field.
                0 -> {
                    // An explicit null for "Data" throws immediately rather than falling through
                    // to the missing-property check below.
                    data = ordersDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "Data", reader)
                }
            }
        }

        // End reading JSON.
        reader.endObject()

        // Throw an exception if no orders data exists in the raw JSON.
        if (data == null) {
            // Only an absent "Data" key reaches here, since a null value already threw inside the
            // loop.
            throw Util.missingProperty("data_", "Data", reader)
        }
        // Return the parsed data.
        return RecentOrdersSuccessResponse(data)
    }

    /**
     * @param writer [nonnull] The JSON writer to which data should be written
     * @param value  [nullable] The Java object to serialize
     */
    override fun toJson(writer: JsonWriter, value: RecentOrdersSuccessResponse?) {
        // Writing a null response would produce no object at all, so it is refused; nullSafe()
        // handles nullable writes.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        ordersDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
