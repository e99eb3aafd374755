/*
 * Supplies a brand's name as a sort key, for use as one selector when ordering relevant brands.
 */
package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.Brand

/**
 * Used in [SortAndFilterViewModel.getRelevantBrandsSortedBySelections]
 */
internal object RelevantBrandsNameSelector : Function1<Brand, Comparable<*>?> {
    override fun invoke(relevantBrand: Brand): Comparable<*>? = relevantBrand.name
}
