@file:JvmName("SearchItemTypeKt")

package com.taltelin.mobile.search.model

import com.taltelin.mobile.commons.domains.SuggestionType

/**
 * Get the search item type from a suggestion type.
 */
@Suppress("MagicNumber")
fun SuggestionType.toSearchItemType(): Int = when (this) {
    // Literals must match SearchItemType constants: TRENDING_ITEM, SUGGESTION_ITEM and
    // WHAT_NEXT_ITEM.
    SuggestionType.TRENDING -> 1
    SuggestionType.SUGGESTION -> 2
    SuggestionType.WHAT_NEXT -> 4
}
