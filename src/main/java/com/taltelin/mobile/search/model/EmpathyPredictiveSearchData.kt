package com.taltelin.mobile.search.model

/**
 * Data model for the predictive search suggestions from Empathy
 */
data class EmpathyPredictiveSearchData(
    var suggestions: List<SearchItem>,
    val headerType: Int,
    var searchTerm: String
) {
    /**
     * True only when a non-blank term was searched and nothing came back, so an empty or blank
     * term does not count as a miss.
     */
    fun noResultFromEmpathy(): Boolean {
        return suggestions.isEmpty() && searchTerm.isNotBlank()
    }
}
