/*
 * Serialises CheckoutStatus as the string from toString() and deserialises it by feeding the next
 * JSON string to CheckoutStatus.fromString.
 */
package com.taltelin.mobile.checkout_service.gsonAdapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.taltelin.mobile.checkout_service.domain.CheckoutStatus

/**
 * Checkout Status TypeDef for GSON
 */
class CheckoutStatusEnumAdapter : TypeAdapter<CheckoutStatus>() {
    override fun write(out: JsonWriter?, value: CheckoutStatus?) {
        out?.value(value?.toString())
    }

    /**
     * Number tokens are accepted too, because nextString returns their text.
     */
    override fun read(inReader: JsonReader?): CheckoutStatus {
        return CheckoutStatus.fromString(inReader?.nextString())
    }
}
