package com.taltelin.mobile.preferredstore.domain

/**
 * Preferred store request used to set preferred division and store number
 */
data class PreferredStoreRequest(
    val preferredStoreDivisionNumber: String,
    val preferredStoreNumber: String
)
