/*
 * Gson adapter that converts NotificationType to and from its type string. The enum's @JsonAdapter
 * annotation attaches it.
 */
package com.taltelin.mobile.pharmacy.newnotifications.serivce.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

@StabilityInferred(parameters = 0)
class NotificationTypeAdapter : TypeAdapter<NotificationType>() {
    override fun write(out: JsonWriter?, value: NotificationType?) {
        // Writes the constant's type string, for example "OVERDUE" for Overdue. A null value is
        // written as JSON null.
        out?.value(value?.type)
    }

    override fun read(inReader: JsonReader?): NotificationType {
        // Reads the next token as a string and passes it to fromTypeString, so an unrecognised
        // string becomes Unknown instead of raising an error.
        return inReader?.nextString()
            .let { NotificationType.fromTypeString(it) }
    }
}
