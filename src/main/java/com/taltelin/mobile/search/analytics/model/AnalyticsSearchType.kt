package com.taltelin.mobile.search.analytics.model

import androidx.annotation.IntDef

/**
 * Analytics search type
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    AnalyticsSearchType.SHOPPING_LIST,
    AnalyticsSearchType.RELATED_TAG,
    AnalyticsSearchType.WHATS_NEXT_CAROUSEL,
    AnalyticsSearchType.PARTIAL_SUGGESTIONS,
    AnalyticsSearchType.PREDICTIVE,
    AnalyticsSearchType.DEEP,
    AnalyticsSearchType.CATEGORY,
    AnalyticsSearchType.HISTORICAL
)
/**
 * Values are plain Ints checked only by lint through IntDef; with SOURCE retention the annotation
 * is gone at runtime, so any Int can still arrive. A new constant must also be listed in the
 * IntDef above, or lint rejects it.
 */
annotation class AnalyticsSearchType {
    /**
     * Constants are numbered 0 to 7 with no gaps, so a new one should take the next free number
     * rather than reuse one.
     */
    companion object {
        /**
         * Search from the shopping list
         */
        const val SHOPPING_LIST = 0

        /**
         * Search from related tags
         */
        const val RELATED_TAG = 1

        /**
         * Search from whats-next carousel
         */
        const val WHATS_NEXT_CAROUSEL = 2

        /**
         * Search from partial suggestions
         */
        const val PARTIAL_SUGGESTIONS = 3

        /**
         * Search from predictive
         */
        const val PREDICTIVE = 4

        /**
         * Search from deep
         */
        const val DEEP = 5

        /**
         * Search from category
         */
        const val CATEGORY = 6

        /**
         * Search from historical
         */
        const val HISTORICAL = 7
    }
}
