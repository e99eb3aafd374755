package com.taltelin.mobile.search.model

/**
 * Reflects an error that occurred while attempting to fetch a deep search result.
 *
 * Includes the original request.
 */
data class DeepSearchError(
    val request: DeepSearchRequest,

    /**
     * Error message, or null
     */
    val error: String?
)
