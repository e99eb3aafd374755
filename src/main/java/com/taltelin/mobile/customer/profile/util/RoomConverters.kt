/*
 * Room type converters that store Date as epoch milliseconds and Store as a JSON string through
 * Gson.
 */
package com.taltelin.mobile.customer.profile.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.taltelin.mobile.store.model.Store
import java.util.Date

class RoomConverters {

    private val gson = GsonBuilder()
        .create()

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // Null maps to null in both directions, but 0L becomes the epoch Date, not null.
        return value?.let { Date(value) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromStore(value: String?): Store? {
        return gson.fromJson(value, Store::class.java)
    }

    @TypeConverter
    fun storeToString(store: Store?): String? {
        // Gson writes a null store as the text "null", which fromStore reads back as null.
        return gson.toJson(store)
    }
}
