/*
 * Exposes a SearchView's query as a StateFlow that starts as "" and updates on each change.
 * Setting the listener replaces any earlier one, and equal consecutive values are not re-emitted.
 */
package com.taltelin.mobile.components.extensions

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@ExperimentalCoroutinesApi
public fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {
    val query = MutableStateFlow("")

    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            query.value = newText
            return true
        }

        // Returning true marks the submit as handled, so the SearchView runs no default search
        // action.
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }
    })

    return query
}
