/*
 * Maps Empathy suggestion responses and plain strings into SearchItem lists, treating a null
 * source list as empty.
 */
package com.taltelin.mobile.search.model

import com.taltelin.mobile.commons.domains.EmpathySuggestions
import com.taltelin.mobile.commons.domains.EmpathyWhatNextSuggestions

internal fun EmpathySuggestions.toSearchItems(): List<SearchItem> =
    suggestions.orEmpty().map {
        SearchItem(term = it.value, type = it.type.toSearchItemType())
    }

internal fun EmpathyWhatNextSuggestions.toSearchItems(): List<SearchItem> =
    nextQueries.orEmpty().map {
        // What-next queries always get type 4, while plain strings below get type 0.
        SearchItem(term = it.query, type = 4)
    }

internal fun List<String>.toSearchItems(): List<SearchItem> = map { SearchItem(term = it, type = 0) }
