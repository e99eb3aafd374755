/*
 * Maps CheckoutPaymentType to a JSON string for Gson, using toString() when writing and
 * CheckoutPaymentType.fromString on the token it reads.
 */
package com.taltelin.mobile.checkout_service.gsonAdapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.taltelin.mobile.checkout_service.domain.CheckoutPaymentType

/**
 * Checkout Payment type TypeDef for GSON
 */
class CheckoutPaymentTypeEnumAdapter : TypeAdapter<CheckoutPaymentType>() {
    /**
     * The null-safe calls write nothing for a null writer and write a JSON null for a null value.
     */
    override fun write(out: JsonWriter?, value: CheckoutPaymentType?) {
        out?.value(value?.toString())
    }

    override fun read(inReader: JsonReader?): CheckoutPaymentType {
        return CheckoutPaymentType.fromString(inReader?.nextString())
    }
}
