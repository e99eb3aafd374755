/*
 * Turns DeliveryType into the JSON string from toString() and back again via
 * DeliveryType.fromString.
 */
package com.taltelin.mobile.checkout_service.gsonAdapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.taltelin.mobile.checkout_service.domain.DeliveryType

/**
 * Delivery type TypeDef for GSON
 */
class DeliveryTypeEnumAdapter : TypeAdapter<DeliveryType>() {
    override fun write(out: JsonWriter?, value: DeliveryType?) {
        out?.value(value?.toString())
    }

    /**
     * Consumes exactly one token, and a JSON null or object at that point makes nextString throw.
     */
    override fun read(inReader: JsonReader?): DeliveryType {
        return DeliveryType.fromString(inReader?.nextString())
    }
}
