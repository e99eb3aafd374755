package com.taltelin.mobile.shoppinglist.data.local.room.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Converter for a list of strings (such as the upcs of a weekly ad item) into one JSON text column
 * and back for Room storage.
 */
class RoomStringToListOfStringConverter {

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
