/*
 * Gson adapter pairing CheckoutExperience with a plain JSON string, written from toString() and
 * parsed back through CheckoutExperience.fromString.
 */
package com.taltelin.mobile.checkout_service.gsonAdapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.taltelin.mobile.checkout_service.domain.CheckoutExperience

class CheckoutExperienceEnumAdapter : TypeAdapter<CheckoutExperience>() {
    override fun write(out: JsonWriter?, value: CheckoutExperience?) {
        out?.value(value?.toString())
    }

    /**
     * A null reader sends null to fromString, while a JSON null token makes nextString throw.
     */
    override fun read(inReader: JsonReader?): CheckoutExperience {
        return CheckoutExperience.fromString(inReader?.nextString())
    }
}
