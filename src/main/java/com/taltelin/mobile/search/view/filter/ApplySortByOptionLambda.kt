/*
 * Stores a chosen sort item into the shared sort-and-filter data whenever it is invoked as a
 * one-argument function, replacing any earlier sort choice in place.
 */
package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.model.SortItem

/**
 * Used in [SortAndFilterViewModel]
 *
 * @param selectedSortItem selected sort item
 */
internal class ApplySortByOptionLambda(
    private val selectedSortItem: SortItem
) : Function1<SortAndFilterData, Unit> {
    override fun invoke(sortAndFilterData: SortAndFilterData) {
        sortAndFilterData.sortItem = selectedSortItem
    }
}
