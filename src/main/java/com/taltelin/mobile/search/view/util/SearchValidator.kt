/*
 * Accepts a search term only if it has at least three characters after trimming surrounding
 * whitespace.
 */
package com.taltelin.mobile.search.view.util

object SearchValidator {

    private const val MIN_SEARCH_QUERY_LENGTH = 3

    fun isValidSearchTerm(searchTerm: String): Boolean {
        return searchTerm.trim().length >= MIN_SEARCH_QUERY_LENGTH
    }

}
