package com.taltelin.mobile.search.analytics.model

import androidx.annotation.IntDef

/**
 * Component names for Search
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SearchComponentName.BROADER_CATEGORY_SEARCH,
    SearchComponentName.MAP_SEARCH,
    SearchComponentName.SHOPPING_LIST_SEARCH,
    SearchComponentName.DEEP_SEARCH,
    SearchComponentName.RETRIEVE_FROM_SEARCH_TYPE,
    SearchComponentName.RELATED_TAGS_SEARCH
)
/**
 * Source-retained IntDef, so lint checks it but nothing validates at runtime. Adding a constant
 * means adding it to the IntDef list as well.
 */
annotation class SearchComponentName {
    /**
     * Numbered 0 to 5, and these overlap with other IntDef groups, so the annotation alone tells
     * them apart.
     */
    companion object {
        /**
         * Browsing from the broader category
         */
        const val BROADER_CATEGORY_SEARCH = 0

        /**
         * Browsing started from a map interaction
         */
        const val MAP_SEARCH = 1

        /**
         * Search from the shopping list
         */
        const val SHOPPING_LIST_SEARCH = 2

        /**
         * Deep search
         */
        const val DEEP_SEARCH = 3

        /**
         * Component name taken from the search type
         */
        const val RETRIEVE_FROM_SEARCH_TYPE = 4

        /**
         * Search from the related tags
         */
        const val RELATED_TAGS_SEARCH = 5
    }
}
