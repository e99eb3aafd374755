package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.MoreOptions

/**
 * Used in [SortAndFilterViewModel.getRelevantMoreOptionsSortBySelection]
 *
 * @param selectedMoreOptions list of selected more options
 */
internal class RelevantMoreOptionsNotSelectedSelector(
    private val selectedMoreOptions: List<MoreOptions>
) : Function1<MoreOptions, Comparable<*>?> {
    /**
     * Selected options give false, which sorts before true, so an ascending sort lists the chosen
     * more options first.
     */
    override fun invoke(relevantMoreOptions: MoreOptions): Comparable<*>? =
        !selectedMoreOptions.contains(relevantMoreOptions)
}
