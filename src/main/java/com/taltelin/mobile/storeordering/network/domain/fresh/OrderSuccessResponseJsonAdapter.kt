/*
 * Converts between OrderSuccessResponse and a JSON object whose only recognised key is "Data",
 * which holds the orders list. The list goes through a Moshi list adapter for OrderResponse.
 * fromJson scans the object once, keeps the last "Data" value it sees and skips every other key,
 * then builds the response. toJson writes back just the "Data" key.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class OrderSuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSuccessResponse>() {
    /**
     * selectName returns 0 for "Data" and -1 for any other name, which drives the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Data")
    /**
     * Element handling comes from whatever adapter the Moshi instance supplies for OrderResponse,
     * and "orders" names the property in error messages.
     */
    private val listOfOrderResponseAdapter: JsonAdapter<List<OrderResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderResponse::class.java),
                emptySet(), "orders")

    override fun toString(): String {
        val s = StringBuilder(42).apply {
            this.append("GeneratedJsonAdapter(")
            this.append("OrderSuccessResponse")
            this.append(')')
        }.toString()
        return s
    }

    override fun fromJson(reader: JsonReader): OrderSuccessResponse {
        var orders: List<OrderResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orders = listOfOrderResponseAdapter.fromJson(reader)
                    // An explicit JSON null for "Data" fails at once. A repeated "Data" key simply
                    // overwrites the earlier list.
                    if (orders == null) {
                        throw Util.unexpectedNull("orders", "Data", reader)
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
        // If "Data" never appeared, orders is still null and missingProperty is thrown. So {}
        // fails, while {"Data": []} gives an empty list.
        return orders?.let {
            OrderSuccessResponse(it)
        } ?: throw Util.missingProperty("orders", "Data", reader)
    }

    override fun toJson(writer: JsonWriter, value_: OrderSuccessResponse?) {
        Objects.requireNonNull(value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Data")
        // The !! cannot throw here, because requireNonNull has already rejected a null value.
        listOfOrderResponseAdapter.toJson(writer, value_!!.orders)
        writer.endObject()
    }
}
