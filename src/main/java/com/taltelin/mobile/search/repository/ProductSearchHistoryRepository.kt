/*
 * Keeps up to five recent search terms, newest first, in an in-memory list that mirrors one
 * preference string joined with a bar. The list is loaded at construction, rebuilt on each read,
 * and written back in full after every addition.
 */
package com.taltelin.mobile.search.repository

import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

/**
 * Keeps the most recent product searches in preferences.
 */
class ProductSearchHistoryRepository @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager
) : PreviousSearchesRepository {

    private var previousSearches = mutableListOf<String>()

    init {
        previousSearches = getAllPreviousSearches().toMutableList()
    }

    /**
     * Replaces the in-memory list with a fresh parse of the preference, dropping empty pieces, so
     * a missing or empty value yields an empty list.
     */
    override fun getAllPreviousSearches(): List<String> {
        previousSearches = mutableListOf()
        previousSearches.addAll(
            preferencesManager.getString(PREF_SEARCHES, "")
                .split(DELIMITER)
                .filter { it.isNotEmpty() }
        )
        return previousSearches
    }

    override fun addPreviousSearch(searchText: String) {
        // A case-insensitive match is moved rather than repeated: adding "Eggs" to [milk, eggs,
        // bread] gives [Eggs, milk, bread], and a sixth distinct term drops the oldest.
        previousSearches.removeIf { it.equals(searchText, true) }

        previousSearches.add(0, searchText)

        // Limit the number of past searches to store
        previousSearches = previousSearches.take(MAX_SEARCHES_TO_KEEP).toMutableList()

        val searches = previousSearches.joinToString(DELIMITER)
        preferencesManager.setString(PREF_SEARCHES, searches)
    }

    override fun clearPreviousSearches() {
        previousSearches.clear()
        preferencesManager.remove(PREF_SEARCHES)
    }

    companion object {
        private const val MAX_SEARCHES_TO_KEEP = 5
        private const val DELIMITER = "|"
        const val PREF_SEARCHES = "previous_searches"
    }
}
