package com.taltelin.mobile.circular.service.search

/**
 * Only onQueryChanged must be implemented; the open and close callbacks default to doing nothing.
 * A null query is allowed.
 */
interface SearchHandler {
    /**
     * Called when the search text changes
     *
     * @param query The search query
     */
    fun onQueryChanged(query: String?)

    /**
     * Called when the search is closed
     */
    fun onSearchClosed() {}

    /**
     * Called when the search is opened
     */
    fun onSearchOpened() {}
}
