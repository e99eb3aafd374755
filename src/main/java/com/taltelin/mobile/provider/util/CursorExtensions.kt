package com.taltelin.mobile.provider.util

import android.database.Cursor

/**
 * Convert from a Cursor to a List, closing the cursor afterwards
 *
 * @param[rowMapper] Function in caller code to map a single row to an object [ParentType]
 */
fun <ParentType> Cursor.toList(rowMapper: (Cursor) -> ParentType): List<ParentType> {
    // use closes the cursor even if rowMapper throws, so callers must not reuse the cursor
    // afterwards.
    use { cursor ->
        val list = mutableListOf<ParentType>()

        // moveToFirst returns false on an empty cursor, giving an empty list without calling
        // rowMapper.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                list.add(rowMapper(cursor))
                cursor.moveToNext()
            }
        }

        return list
    }
}

/**
 * Retrieve the non-null String value in this cursor
 *
 * @param[columnName] Name of the column to fetch the value from
 */
fun Cursor.getStringFrom(columnName: String): String {
    // A missing column gives index -1, which getString does not accept; a SQL NULL is not checked
    // here despite the non-null return type.
    return getString(getColumnIndex(columnName))
}

/**
 * Retrieve the Int value in this cursor
 *
 * @param[columnName] Name of the column to fetch the value from
 */
fun Cursor.getIntFrom(columnName: String): Int {
    val index = getColumnIndex(columnName)
    return getInt(index)
}

/**
 * Retrieve a Boolean value (stored as Int) in this cursor
 *
 * @param[columnName] Name of the column to fetch the value from
 */
fun Cursor.getBooleanFrom(columnName: String): Boolean {
    val index = getColumnIndex(columnName)
    // Any non-zero stored value reads as true, for example 2 or -1.
    return getInt(index) != 0
}

/**
 * Retrieve a String that is split into a
 * list by a comma
 *
 * @param columnName name of the column
 * @return the string list value, or null when the value is null or empty
 */
fun Cursor.getStringList(columnName: String): List<String>? {
    // Only a null here maps to null; an empty string maps to null through takeIf below.
    val value = getString(getColumnIndex(columnName))

    return if (value == null) {
        null
    } else {
        // For example "a,b,c" gives ["a", "b", "c"], and "a,,b" keeps an empty middle element.
        value.takeIf {
            it.isNotEmpty()
        }?.split(",")
    }
}
