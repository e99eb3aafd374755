package com.taltelin.mobile.search.model

import com.taltelin.mobile.commons.domains.EmpathySuggestions
import com.taltelin.mobile.commons.domains.EmpathyWhatNextSuggestions

internal fun EmpathySuggestions.toSearchItems(): List<SearchItem> =
    suggestions.orEmpty().map {
        SearchItem(title = it.value, searchItemType = it.type.toSearchItemType())
    }

/**
 * Every what-next query becomes an item of type 4, whatever its source.
 */
internal fun EmpathyWhatNextSuggestions.toSearchItems(): List<SearchItem> =
    nextQueries.orEmpty().map {
        SearchItem(title = it.query, searchItemType = 4)
    }

/**
 * Plain strings become items of type 0.
 */
internal fun List<String>.toSearchItems(): List<SearchItem> = map { SearchItem(title = it, searchItemType = 0) }
