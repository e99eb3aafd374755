/*
 * Wraps the what-next suggestions payload held in a data field.
 */
package com.taltelin.mobile.commons.domains

data class EmpathyWhatNextResult(
    val data: EmpathyWhatNextSuggestions
)
