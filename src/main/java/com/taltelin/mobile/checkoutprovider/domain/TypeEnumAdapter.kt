/*
 * Converts Type to and from a JSON string, linked to Type by its JsonAdapter annotation.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class TypeEnumAdapter : TypeAdapter<Type>() {

    override fun write(out: JsonWriter?, value: Type?) {
        // A null value is written as its string form.
        out?.value(value?.toString())
    }

    override fun read(inReader: JsonReader?): Type {
        // Unrecognized text becomes UNKNOWN instead of raising an error.
        return Type.fromString(inReader?.nextString())
    }
}
