package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.MoreOptions
import com.taltelin.mobile.search.analytics.util.removeFilterFacet

/**
 * A lambda class used in toggle more options to manage the more options list [mutableMoreOptionsList]
 *
 * @property moreOptions a local more options object
 */
internal class ToggleMoreOptionsLambda(
    private val moreOptions: MoreOptions
) : Function1<MutableList<MoreOptions>, Unit> {
    override fun invoke(mutableMoreOptionsList: MutableList<MoreOptions>) {
        // This is a toggle on equality: a matching option is removed through removeFilterFacet,
        // otherwise it is added at the end.
        if (mutableMoreOptionsList.contains(moreOptions)) {
            mutableMoreOptionsList.removeFilterFacet(moreOptions)
        } else {
            mutableMoreOptionsList.add(moreOptions)
        }
    }
}
