package com.taltelin.mobile.search.model

/**
 * Use to identify the page type.
 */
enum class SearchPageType {
    /**
     * Entries carry no data; callers tell page kinds apart by the constant alone.
     */
    DEEP_SEARCH,
    CATEGORY_SEARCH,
    ESPOT_SEARCH
}
