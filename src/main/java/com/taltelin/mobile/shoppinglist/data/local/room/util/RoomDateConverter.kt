package com.taltelin.mobile.shoppinglist.data.local.room.util

import androidx.room.TypeConverter
import java.util.Date

/**
 * Converter for Dates into epoch milliseconds and back for Room storage.
 */
class RoomDateConverter {

    /**
     * Room calls this when writing a Date column, storing it as epoch milliseconds.
     */
    @TypeConverter
    fun convertToTimestamp(date: Date): Long {
        return date.time
    }

    /**
     * Inverse of convertToTimestamp, so a stored Long reads back as an equal Date.
     */
    @TypeConverter
    fun convertFromTimestamp(epoch: Long): Date {
        return Date(epoch)
    }
}
