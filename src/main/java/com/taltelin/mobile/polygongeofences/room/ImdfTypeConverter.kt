/*
 * Lets Room store an Imdf as JSON text and read it back, using one shared Gson instance for both
 * directions.
 */
package com.taltelin.mobile.polygongeofences.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.taltelin.mobile.polygongeofences.domain.Imdf

internal class ImdfTypeConverter {

    companion object {
        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun imdfToString(type: Imdf): String {
            return gson.toJson(type)
        }

        @TypeConverter
        @JvmStatic
        fun stringToImdf(type: String): Imdf? {
            return try {
                gson.fromJson(type, Imdf::class.java)
            } catch (e: Throwable) {
                // Stored text that fails to parse yields null instead of throwing, so the read
                // returns no Imdf.
                null
            }
        }
    }
}
