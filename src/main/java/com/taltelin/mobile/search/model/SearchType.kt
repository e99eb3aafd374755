package com.taltelin.mobile.search.model

/**
 * Marks an Int that holds the type of a search (the searchType of the search result and error data).
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SearchType
