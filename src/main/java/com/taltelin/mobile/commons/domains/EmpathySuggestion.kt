package com.taltelin.mobile.commons.domains

/**
 * One suggestion of the predictive search: the text and the kind of suggestion it is.
 */
data class EmpathySuggestion(
    val value: String,
    val type: SuggestionType
)
