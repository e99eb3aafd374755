/*
 * Response body wrapping the similar-address result under a data field.
 */
package com.taltelin.mobile.store.alayer

data class FindSimilarResponseContract(
    val data: FindSimilarAddresses
)
