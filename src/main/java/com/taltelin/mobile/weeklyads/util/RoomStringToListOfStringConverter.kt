package com.taltelin.mobile.weeklyads.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Converter for the upcs of a weekly ad item: a list of strings stored as one JSON text column and
 * read back for Room.
 */
open class RoomStringToListOfStringConverter {

    private val gson = Gson()

    @TypeConverter
    fun convertFromListOfString(list: List<String>?): String? = list?.let { gson.toJson(it) }

    /**
     * A NULL column reads back as an empty list.
     */
    @TypeConverter
    fun covertToListOfString(value: String?): List<String> =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
            ?: emptyList()
}
