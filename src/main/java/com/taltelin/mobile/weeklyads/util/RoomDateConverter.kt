package com.taltelin.mobile.weeklyads.util

import androidx.room.TypeConverter
import java.util.Date

/**
 * Converter for mapping from a Date object to a unix epoch value and vice-versa
 * so that Room can persist dates.
 */
class RoomDateConverter {

    /**
     * Stores milliseconds since the epoch, so a date round-trips exactly to the millisecond.
     */
    @TypeConverter
    fun convertToTimestamp(date: Date): Long {
        return date.time
    }

    @TypeConverter
    fun convertFromTimestamp(epoch: Long): Date {
        return Date(epoch)
    }
}
