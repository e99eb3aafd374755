/*
 * Converts JSON to and from objects with Moshi. Parsing registers StatusAdapter and
 * VariantAdapter, but serialization builds a plain Moshi without them. Each call builds a new
 * Moshi instance.
 */
package com.taltelin.mobile.abacus.internal

import android.content.Context
import com.squareup.moshi.Moshi
import java.io.IOException

class JsonParser(private val context: Context) {

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun <T : Any> fromJson(json: String, clazz: Class<T>): T =
        Moshi.Builder()
                .add(StatusAdapter(context))
                .add(VariantAdapter(context))
                .build()
                .adapter(clazz)
                .fromJson(json) as T

    fun <T> toJson(value: T, clazz: Class<T>): String =
        Moshi.Builder()
            .build()
            .adapter(clazz)
            .toJson(value)
}
