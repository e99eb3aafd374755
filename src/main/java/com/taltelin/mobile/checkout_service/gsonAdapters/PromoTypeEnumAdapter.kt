/*
 * Encodes PromoType as its toString() text and decodes the next JSON string with
 * PromoType.fromString.
 */
package com.taltelin.mobile.checkout_service.gsonAdapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.taltelin.mobile.checkout_service.domain.PromoType

/**
 * Promo type TypeDef for GSON
 */
class PromoTypeEnumAdapter : TypeAdapter<PromoType>() {
    override fun write(out: JsonWriter?, value: PromoType?) {
        out?.value(value?.toString())
    }

    /**
     * A null reader reaches fromString as a null argument.
     */
    override fun read(inReader: JsonReader?): PromoType {
        return PromoType.fromString(inReader?.nextString())
    }
}
