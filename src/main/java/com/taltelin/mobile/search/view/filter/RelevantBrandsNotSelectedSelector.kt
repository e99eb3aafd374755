package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.Brand

/**
 * Used in [SortAndFilterViewModel.getRelevantBrandsSortedBySelections]
 *
 * @param selectedBrands list of selected brands
 */
internal class RelevantBrandsNotSelectedSelector(
    private val selectedBrands: List<Brand>
) : Function1<Brand, Comparable<*>?> {
    /**
     * Returns a Boolean key: selected brands give false, which sorts before true, so they come
     * first in an ascending sort.
     */
    override fun invoke(relevantBrand: Brand): Comparable<*>? = !selectedBrands.contains(relevantBrand)
}
