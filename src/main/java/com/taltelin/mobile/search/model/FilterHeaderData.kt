package com.taltelin.mobile.search.model

/**
 * The header of a filter section: its title and the names of the filters applied in it.
 */
class FilterHeaderData(val headerTitle: String) {
    var appliedFilters: List<String> = emptyList()
        private set

    fun setAppliedFilters(appliedFilters: List<String>) {
        this.appliedFilters = appliedFilters
    }
}
