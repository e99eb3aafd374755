/*
 * Holds a single query string for a what-next entry.
 */
package com.taltelin.mobile.commons.domains

data class EmpathyWhatNext(
    val query: String
)
