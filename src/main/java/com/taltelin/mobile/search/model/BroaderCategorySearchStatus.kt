package com.taltelin.mobile.search.model

/**
 * Represents the status of broader category searches.
 */
enum class BroaderCategorySearchStatus(val searchQuery: String) {
    /**
     * searchQuery repeats the constant's name, so renaming a constant leaves its searchQuery
     * unchanged.
     */
    CONTINUE("CONTINUE"),
    START("START")
}
