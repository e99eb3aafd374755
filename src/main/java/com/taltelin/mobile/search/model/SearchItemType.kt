package com.taltelin.mobile.search.model

/**
 * Type of an item in the search landing page (recent, trending or suggestions).
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SearchItemType {
    /**
     * Plain Int constants, so a when over them cannot be checked for exhaustiveness; values must
     * stay distinct.
     */
    companion object {
        const val PREVIOUS_SEARCH_ITEM = 0
        const val TRENDING_ITEM = 1
        const val SUGGESTION_ITEM = 2
        const val LIST_HEADING = 3
        const val WHAT_NEXT_ITEM = 4
        const val WHATS_NEXT_CAROUSEL = 5
        const val PARTIAL_RESULTS = 6
        const val RELATED_TAG = 7
    }
}
