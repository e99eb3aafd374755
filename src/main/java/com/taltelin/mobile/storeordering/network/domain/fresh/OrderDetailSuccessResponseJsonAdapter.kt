/*
 * Maps an OrderDetailSuccessResponse to and from a JSON object keyed by "Data", whose value is an
 * OrderResponse. fromJson scans the names, hands "Data" to a nested OrderResponse adapter that
 * Moshi supplies and skips unknown keys. It then builds the result once the object is closed.
 * toJson writes the same single key.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OrderDetailSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetailSuccessResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Data")

    private val orderResponseAdapter: JsonAdapter<OrderResponse> =
        moshi.adapter(OrderResponse::class.java, emptySet(), "order")

    override fun toString(): String = "GeneratedJsonAdapter(" + "OrderDetailSuccessResponse" +
            ')'.toString()

    override fun fromJson(reader: JsonReader): OrderDetailSuccessResponse {
        var order: OrderResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    order = orderResponseAdapter.fromJson(reader)
                    // A JSON null under "Data" fails here, because order is non-null.
                    if (order == null) {
                        throw Util.unexpectedNull("order", "Data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The order is still null only when "Data" never appeared, and then missingProperty
        // throws. If "Data" appears twice, the last value wins.
        return OrderDetailSuccessResponse(
                order = order ?: throw Util.missingProperty("order", "Data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetailSuccessResponse?) {
        // Nulls are refused, so callers needing them must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        orderResponseAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
