/*
 * Lets Gson treat ProductPriceRequest as a single JSON string, written from toString() and read
 * back through ProductPriceRequest.fromString.
 */
package com.taltelin.mobile.checkout_service.gsonAdapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.taltelin.mobile.checkout_service.domain.ProductPriceRequest

/**
 * Product Price Request TypeDef for GSON
 */
class ProductPriceRequestEnumAdapter : TypeAdapter<ProductPriceRequest>() {
    /**
     * Nothing is written when the writer is null, but a null value still emits a JSON null.
     */
    override fun write(out: JsonWriter?, value: ProductPriceRequest?) {
        out?.value(value?.toString())
    }

    override fun read(inReader: JsonReader?): ProductPriceRequest {
        return ProductPriceRequest.fromString(inReader?.nextString())
    }
}
