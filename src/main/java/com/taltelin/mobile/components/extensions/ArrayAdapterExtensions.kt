/*
 * Copies an ArrayAdapter's items into a new list.
 */
package com.taltelin.mobile.components.extensions

import android.widget.ArrayAdapter

fun <T> ArrayAdapter<T>.allItems(): List<T> {
    val items = mutableListOf<T>()
    val count = count - 1
    if (count >= 0) {
        for (position in 0..count) {
            // Null items are skipped, so the result can be shorter than count.
            getItem (position)?.let { items.add(it) }
        }
    }
    return items
}
