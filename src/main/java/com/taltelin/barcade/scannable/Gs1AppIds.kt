/*
 * Wraps parsed GS1 application-identifier fields keyed by string, with typed accessors that return
 * null when a key is missing or cannot be converted.
 */
package com.taltelin.barcade.scannable

data class Gs1AppIds(val fields: Map<String, Any>) {

    operator fun get(key: String): Any? {
        return this.fields[key]
    }

    fun fieldAsMap(key: String): Map<String, Any>? {
        return get(key) as? Map<String, Any>
    }

    fun fieldAsString(key: String): String? {
        return get(key)?.toString()
    }

    fun fieldAsDouble(key: String): Double? {
        return get(key)?.toString()?.toDoubleOrNull()
    }
}
