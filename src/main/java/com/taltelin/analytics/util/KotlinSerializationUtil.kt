/*
 * Removes JSON null members from serialized objects so that encoded strings omit them.
 * encodeToStringWithoutNull encodes a value to a JsonElement, passes an object root through
 * stripNulls, and then prints the result.
 */
package com.taltelin.analytics.util

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

internal fun JsonObject.stripNulls(): JsonObject {
    val map = this.mapNotNull {
        var value: JsonElement? = it.value
        if (it.value is JsonObject) {
            value = (it.value as JsonObject).stripNulls()
        } else if (it.value is JsonArray) {
            // Arrays are rebuilt with their object elements cleaned, but null elements and nested
            // arrays inside arrays are kept as they are.
            value = JsonArray((it.value as JsonArray).map {
                if (it is JsonObject) {
                    it.stripNulls()
                } else {
                    it
                }
            })
        } else if (it.value == JsonNull) {
            value = null
        }
        if (value != null) {
            it.key to value
        } else {
            null
        }
    }.toMap()

    return JsonObject(map)
}

internal fun <T> Json.encodeToStringWithoutNull(serializer: SerializationStrategy<T>, value: T): String {
    val element = encodeToJsonElement(serializer, value)
    val objElement = if (element is JsonObject) { element } else { null }
    // A root that is not an object, such as an array or primitive, is encoded unchanged, so nulls
    // inside a top-level array remain.
    return encodeToString<JsonElement>(objElement?.stripNulls() ?: element)
}
