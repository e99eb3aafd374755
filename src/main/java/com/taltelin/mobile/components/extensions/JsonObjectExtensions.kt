/*
 * Gson member readers that turn any exception into a null result, for example from a missing
 * member, a JSON null or a wrong type.
 */
package com.taltelin.mobile.components.extensions

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun JsonObject.getAsJsonArrayOrNull(memberName: String): JsonArray? {
    return try {
        this.getAsJsonArray(memberName)
    } catch (e: Exception) {
        null
    }
}

fun JsonObject.getAsJsonObjectOrNull(memberName: String): JsonObject? {
    return try {
        this.getAsJsonObject(memberName)
    } catch (e: Exception) {
        null
    }
}

/**
 * A missing member yields a null element, so asBoolean throws, and the exception is caught.
 */
fun JsonObject.getAsBooleanOrNull(memberName: String): Boolean? {
    return try {
        this[memberName].asBoolean
    } catch (e: Exception) {
        null
    }
}

fun JsonObject.getAsStringOrNull(memberName: String): String? {
    return try {
        this[memberName].asString

    } catch (e: Exception) {
        null
    }
}

fun JsonObject.getAsDoubleOrNull(memberName: String): Double? {
    return try {
        // Gson also parses numeric strings: {"a":"1.5"} gives 1.5, while {"a":"x"} throws and
        // returns null.
        this[memberName].asDouble

    } catch (e: Exception) {
        null
    }
}
