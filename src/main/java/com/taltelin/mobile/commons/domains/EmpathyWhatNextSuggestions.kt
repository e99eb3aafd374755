/*
 * Holds an optional list of follow-up query suggestions, empty by default.
 */
package com.taltelin.mobile.commons.domains

data class EmpathyWhatNextSuggestions(
    val nextQueries: List<EmpathyWhatNext>? = emptyList()
)
