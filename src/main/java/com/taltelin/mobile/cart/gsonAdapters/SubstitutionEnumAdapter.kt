/*
 * Gson adapter for SubstitutionPolicy: writing emits the value's toString() text, and reading
 * takes the next JSON string and turns it into a policy through SubstitutionPolicy.fromString.
 */
package com.taltelin.mobile.cart.gsonAdapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy

import java.io.IOException

/**
 * GSON Type Adapter used to serialize / deserialize the substitution policy enums.
 */
internal class SubstitutionEnumAdapter : TypeAdapter<SubstitutionPolicy?>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: SubstitutionPolicy?) {
        // A null writer makes this a no-op, and a null value is written as a JSON null.
        out?.value(value?.toString())
    }

    @Throws(IOException::class)
    override fun read(inReader: JsonReader?): SubstitutionPolicy {
        // A null reader hands null to fromString.
        return SubstitutionPolicy.fromString(inReader?.nextString())
    }
}
