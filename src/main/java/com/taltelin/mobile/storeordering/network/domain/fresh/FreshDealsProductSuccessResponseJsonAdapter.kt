/*
 * Reads and writes FreshDealsProductSuccessResponse, whose list under "Data" is optional in JSON
 * and falls back to the class's empty-list default. fromJson records in a bit mask whether "Data"
 * was seen. If it was, the primary constructor is called directly. Otherwise the Kotlin defaults
 * constructor is called reflectively so the default applies, and that constructor is looked up
 * once and cached in a volatile field. toJson always writes the "Data" key.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Adapter implementation for FreshDeals Product success response.
 *
 */
class FreshDealsProductSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreshDealsProductSuccessResponse>() {
    private val options = JsonReader.Options.of("Data")

    /**
     * The element type ProductResponse is what Moshi uses to pick the adapter for each list item.
     */
    private val listOfProductResponseAdapter = moshi
        .adapter<List<ProductResponse>>(
        Types.newParameterizedType(
            MutableList::class.java,
            ProductResponse::class.java
        ),
        emptySet(),
        "productsResponse"
    )

    /**
     * Volatile so a constructor cached by one thread is seen by others. A race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FreshDealsProductSuccessResponse>? = null

    override fun toString(): String {
        // 54 is the exact length: 21 + 32 for the type name + 1.
        val sb = StringBuilder(54)
        return sb
            .append("GeneratedJsonAdapter(")
            .append("FreshDealsProductSuccessResponse")
            .append(')')
            .toString()
    }

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): FreshDealsProductSuccessResponse {
        reader.beginObject()
        var productsResponse: List<ProductResponse>? = null
        // Every bit starts set, meaning "use the default". Bit 0 stands for productsResponse.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productsResponse = listOfProductResponseAdapter.fromJson(reader)
                    // An explicit JSON null under "Data" is an error, not a request for the
                    // empty-list default.
                    if (productsResponse == null) {
                        throw Util.unexpectedNull(
                            "productsResponse",
                            "Data",
                            reader
                        )
                    }
                    // Clearing bit 0 marks the list as supplied, turning -1 into 0xfffffffe (-2).
                    // Repeating the key leaves the mask unchanged.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality with 0xfffffffe means "Data" was read, so productsResponse is non-null and the
        // !! cannot fail.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FreshDealsProductSuccessResponse(productsResponse!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FreshDealsProductSuccessResponse> =
                this.constructorRef ?: FreshDealsProductSuccessResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Here the mask is -1 and the list is null, so the defaults constructor sees bit 0 set
            // and substitutes emptyList(). The trailing null fills the marker parameter.
            localConstructor.newInstance(
                productsResponse,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FreshDealsProductSuccessResponse?) {
        // Writing a null response throws, so nullable values need nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Data")
        listOfProductResponseAdapter.toJson(writer, value.productsResponse)
        writer.endObject()
    }
}
