package com.taltelin.mobile.store.contract

import com.taltelin.mobile.alayer.address.Location

/**
 * Data class to represent the 'similarAddresses' section of the FindSimilarAddress api response
 */
data class SimilarAddress(
    val freeformAddress: String,
    val location: Location
)
