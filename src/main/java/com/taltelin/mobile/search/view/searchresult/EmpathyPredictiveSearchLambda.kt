/*
 * Builds the predictive suggestion list and header mode for a search term, choosing between cached
 * what-next suggestions and a repository query. Terms under three characters use the cached
 * what-next list while it is fresh, or else fetch suggestions with no term. Longer terms query the
 * repository with the term, unless the model's long-query flag is not false. The header mode
 * depends only on term length and the type of the first suggestion.
 */
package com.taltelin.mobile.search.view.searchresult

import com.taltelin.mobile.commons.domains.EmpathySuggestionResult
import com.taltelin.mobile.commons.domains.EmpathySuggestions
import com.taltelin.mobile.commons.util.isNull
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.search.model.EmpathyPredictiveSearchData
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.model.SearchItemType
import com.taltelin.mobile.search.model.toSearchItems
import com.taltelin.mobile.util.Either

/**
 * Gets empathy predictive suggestions for a search term.
 */
internal class EmpathyPredictiveSearchLambda constructor(
    private val model: BaseSearchViewModel
) {
    /**
     * Yields an empty list when the response is null or not a Right, so every branch below
     * produces a list.
     */
    private fun Either<*, EmpathySuggestionResult>?.suggestionItems(): List<SearchItem> {
        return this?.rightOrNull()?.data?.toSearchItems() ?: emptyList()
    }

    suspend operator fun invoke(searchTerm: String): EmpathyPredictiveSearchData {
        // For example "ab" gives null and takes the what-next branch, while "abc" is sent as the
        // query.
        val term = if (searchTerm.count() < 3) null else searchTerm

        val suggestedItems = if (term.isNull()) {
            // A missing refresh time counts as 0, so the cache is treated as stale and suggestions
            // are fetched again.
            val lastRefreshTime = model.latestWhatNextCallTime.value ?: 0L
            val whatNextItems = model.whatNextSuggestions

            // The cache is reused only while less than 1800000 ms have passed since the last
            // refresh and it holds at least one item.
            if (lastRefreshTime + WHAT_NEXT_FRESHNESS_TIME.toLong() <
                DateTimeUtil.getCurrentTimeInMillis() || whatNextItems.isNullOrEmpty()
            ) {
                model.searchRepository.performEmpathySuggestionSearch().suggestionItems()
            } else {
                whatNextItems
            }

        } else {
            // A null flag also goes to the else branch and yields an empty suggestion list.
            if (model.isLongQuery.value == false) {
                model.searchRepository.performEmpathySuggestionSearch(term).suggestionItems()
            } else {
                EmpathySuggestions().toSearchItems()
            }
        }
        // Short queries show the keyboard too when the first item is a what-next item.
        val headerType = if (searchTerm.length < 3) {
            val firstItem = suggestedItems.getOrNull(0)
            if (firstItem != null && firstItem.type == SearchItemType.WHAT_NEXT_ITEM)
                SHOW_BOTH_KEYBOARD_AND_PREDICTIVE
            else SHOW_ONLY_PREDICTIVE
        } else SHOW_NEITHER_BOARD_NOR_PREDICTIVE

        return EmpathyPredictiveSearchData(
            suggestions = suggestedItems,
            headerType = headerType,
            searchTerm = searchTerm
        )
    }

    companion object {
        /**
         * Header modes returned to the view.
         */
        private const val SHOW_NEITHER_BOARD_NOR_PREDICTIVE = 0
        private const val SHOW_ONLY_PREDICTIVE = 1
        private const val SHOW_BOTH_KEYBOARD_AND_PREDICTIVE = 3
        private const val WHAT_NEXT_FRESHNESS_TIME = 1800000
    }
}
