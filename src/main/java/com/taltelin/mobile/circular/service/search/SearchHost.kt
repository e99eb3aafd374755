package com.taltelin.mobile.circular.service.search

/**
 * A screen with a search field in its toolbar: it passes the query to the [SearchHandler] shown
 * in it.
 */
interface SearchHost {
    /** The handler that gets the queries; null when none is shown. */
    fun setSearchHandler(handler: SearchHandler?)
}
