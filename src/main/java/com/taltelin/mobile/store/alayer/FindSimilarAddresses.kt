/*
 * Similar-address list from a find-similar response; defaults to empty but accepts null.
 */
package com.taltelin.mobile.store.alayer

import com.taltelin.mobile.store.contract.SimilarAddress

data class FindSimilarAddresses(
    val similarAddresses: List<SimilarAddress>? = emptyList()
)
