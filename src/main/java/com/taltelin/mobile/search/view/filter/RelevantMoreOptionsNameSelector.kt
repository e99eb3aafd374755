/*
 * Supplies a more-options entry's name as a sort key, for use as one selector when ordering
 * relevant more-options entries.
 */
package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.MoreOptions

/**
 * Used in [SortAndFilterViewModel.getRelevantMoreOptionsSortBySelection]
 */
internal object RelevantMoreOptionsNameSelector : Function1<MoreOptions, Comparable<*>?> {
    override fun invoke(relevantMoreOptions: MoreOptions): Comparable<*>? = relevantMoreOptions.name
}
