/*
 * Keeps, in every section, only items whose title, category name or price string contains the term
 * regardless of case; a blank term fails applyIf, so sections return unfiltered.
 */
package com.taltelin.mobile.circular.service.filter

import com.taltelin.mobile.circular.model.WeeklyAdAdapterSection

/**
 * Title/text fulltext search filter for the Weekly Ad grid
 */
class WeeklyAdItemTitleFilter : WeeklyAdItemFilter<String>(
    { it.isNotBlank() },
    ::filterTitles
) {
    companion object {
        private suspend fun filterTitles(
            unfiltered: List<WeeklyAdAdapterSection>,
            term: String,
        ): List<WeeklyAdAdapterSection> =
            unfiltered.map { section ->
                val items = section.items.filter { adapterItem ->
                    val (item) = adapterItem
                    term.lowercase().let {
                        // A null priceString counts as no match.
                        item.title.lowercase().contains(it) || item.categoryName.lowercase().contains(it) || item.priceString?.lowercase()?.contains(it) ?: false
                    }
                }
                // Sections with no matching items stay, now with empty item lists.
                section.copy(items = items)
            }
    }
}
