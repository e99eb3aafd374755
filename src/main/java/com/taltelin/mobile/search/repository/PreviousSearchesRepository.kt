package com.taltelin.mobile.search.repository

/**
 * Contract representing a repository for previous searches.
 */
interface PreviousSearchesRepository {
    /**
     * Adds a term as the newest previous search.
     */
    fun addPreviousSearch(searchText: String)
    /**
     * Returns previous searches, newest first.
     */
    fun getAllPreviousSearches(): List<String>
    fun clearPreviousSearches()
}
