/*
 * Wraps the suggestions payload held in a response's data field.
 */
package com.taltelin.mobile.commons.domains

data class EmpathySuggestionResult(
    val data: EmpathySuggestions
)
