/*
 * Reads and writes OrdersData as a JSON object with "Orders" and "HasMore" keys, using a list
 * adapter for the orders and a Boolean adapter for the flag. fromJson records in a bit mask
 * whether "HasMore" was present. If it was, the primary constructor is called directly. If not, a
 * reflective constructor that takes the mask is used, so the class's own default for hasMore
 * applies. That constructor is looked up once and cached in a volatile field shared across calls.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class OrdersDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersData>() {
    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrdersData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("Orders", "HasMore")

    private val listOfOrderResponseAdapter: JsonAdapter<List<OrderResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderResponse::class.java),
                emptySet(), "orders")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasMore")

    override fun toString(): String {
        val s = StringBuilder(32).apply {
            this.append("GeneratedJsonAdapter(")
            this.append("OrdersData")
            this.append(')')
        }.toString()
        return s
    }

    override fun fromJson(reader: JsonReader): OrdersData {
        var orders: List<OrderResponse>? = null
        // The false is only a placeholder: when HasMore is absent, the mask tells the constructor
        // to ignore it and use the default.
        var hasMore: Boolean? = false
        // All bits set means every defaultable parameter still wants its default; bit 1 (value 2)
        // stands for hasMore, the second parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orders = listOfOrderResponseAdapter.fromJson(reader)
                    if (orders == null) {
                        throw Util.unexpectedNull("orders", "Orders", reader)
                    }
                }
                1 -> {
                    hasMore = booleanAdapter.fromJson(reader)
                    if (hasMore == null) {
                        throw Util.unexpectedNull("hasMore", "HasMore", reader)
                    }
                    // Clearing bit 1 marks hasMore as supplied: -1 and not 2 gives -3.
                    mask0 = mask0 and 2.inv() // 0x00000002
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means HasMore was read, so the plain constructor suffices; hasMore!! holds because a
        // null value threw above.
        if (mask0 == -3) {
            return OrdersData(
                    orders = orders ?: throw Util.missingProperty("orders", "Orders", reader),
                    hasMore = hasMore!!
            )
        } else {
            // Otherwise the constructor taking (List, boolean, int mask, marker) is used; with
            // mask -1, OrdersData gets hasMore = true.
            val localConstructor: Constructor<OrdersData> = this.constructorRef ?:
            OrdersData::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    orders ?: throw Util.missingProperty("orders", "Orders", reader), hasMore,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrdersData?) {
        Objects.requireNonNull(value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Orders")
        // Both keys are always written, so a round trip keeps the HasMore value explicit.
        listOfOrderResponseAdapter.toJson(writer, value_!!.orders)
        writer.name("HasMore")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.endObject()
    }
}
