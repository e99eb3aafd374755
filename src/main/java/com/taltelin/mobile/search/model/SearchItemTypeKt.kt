@file:JvmName("SearchItemTypeKt")

package com.taltelin.mobile.search.model

import com.taltelin.mobile.commons.domains.SuggestionType

/**
 * Get the search item type from a suggestion type.
 */
fun SuggestionType.toSearchItemType(): Int = when (this) {
    SuggestionType.TRENDING -> SearchItemType.TRENDING_ITEM
    SuggestionType.SUGGESTION -> SearchItemType.SUGGESTION_ITEM
    SuggestionType.WHAT_NEXT -> SearchItemType.WHAT_NEXT_ITEM
}
