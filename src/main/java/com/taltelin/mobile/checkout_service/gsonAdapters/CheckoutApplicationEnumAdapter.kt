/*
 * Converts CheckoutApplication to and from JSON for Gson: write emits the value's toString() text,
 * and read hands the next string token to CheckoutApplication.fromString.
 */
package com.taltelin.mobile.checkout_service.gsonAdapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.taltelin.mobile.checkout_service.domain.CheckoutApplication

class CheckoutApplicationEnumAdapter : TypeAdapter<CheckoutApplication>() {
    /**
     * A null value becomes a JSON null through value(String).
     */
    override fun write(out: JsonWriter?, value: CheckoutApplication?) {
        out?.value(value?.toString())
    }

    override fun read(inReader: JsonReader?): CheckoutApplication {
        return CheckoutApplication.fromString(inReader?.nextString())
    }
}
