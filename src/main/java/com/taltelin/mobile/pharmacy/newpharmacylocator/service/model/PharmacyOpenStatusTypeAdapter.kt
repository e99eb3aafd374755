/*
 * Converts PharmacyOpenStatus to and from its plain JSON string for Gson, instead of the enum
 * constant name.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class PharmacyOpenStatusTypeAdapter : TypeAdapter<PharmacyOpenStatus>() {
    override fun write(out: JsonWriter?, value: PharmacyOpenStatus?) {
        // Writes the status text, for example "CLOSED".
        out?.value(value?.status)
    }

    override fun read(inReader: JsonReader?): PharmacyOpenStatus {
        // A null reader passes null on, which gives Unknown.
        return PharmacyOpenStatus.getStatusAsString(inReader?.nextString())
    }
}
