package com.taltelin.mobile.provider.util

import android.content.ContentValues

/**
 * Extension function that allows List<String> to be joined into a single comma separated string and placed in
 * ContentValues. Nothing is put when the list is empty.
 *
 * @param[value] The list of string values to concatenate into a column value
 * @param[column] The column to put the value in
 */
fun ContentValues.putStringList(value: List<String>, column: String) {
    // An empty list leaves the column absent rather than writing an empty string, so readers see
    // null for it.
    if (value.isNotEmpty()) {
        // Values containing a comma will not round-trip, because the reader splits on every comma.
        put(column, value.joinToString(","))
    }
}
