/*
 * Holds a nullable list of suggestions that defaults to empty.
 */
package com.taltelin.mobile.commons.domains

data class EmpathySuggestions(
    val suggestions: List<EmpathySuggestion>? = emptyList()
)
