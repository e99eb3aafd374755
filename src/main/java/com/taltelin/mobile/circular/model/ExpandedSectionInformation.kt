package com.taltelin.mobile.circular.model

import com.taltelin.mobile.commons.domains.CartProduct

/**
 * Holds expanded section information for the circular ad.
 * isLoading is used to show the UI loading when the qualifying products are loading.
 * expandedAbsolutePosition is its local position in the NestedWeeklyAd.
 */
data class ExpandedSectionInformation(
    val expandedAbsolutePosition: Int,
    val isLoading: Boolean,
    val productItems: List<CartProduct> = emptyList()
)
