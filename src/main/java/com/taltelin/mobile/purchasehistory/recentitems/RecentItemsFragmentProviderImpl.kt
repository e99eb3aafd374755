/*
 * Hands out new recent items fragments for the default and carousel views through property
 * getters, so callers never share an instance.
 */
package com.taltelin.mobile.purchasehistory.recentitems

import com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsCarouselFragment
import com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsFragment
import javax.inject.Inject

/**
 * Implementer of [RecentItemsFragmentProvider], providing fragments with no dependencies.
 */
class RecentItemsFragmentProviderImpl @Inject constructor() : RecentItemsFragmentProvider {
    /**
     * Each read of this property builds a new fragment.
     */
    override val default: RecentItemsFragment
        get() = RecentItemsFragment()

    override val carousel: RecentItemsCarouselFragment
        get() = RecentItemsCarouselFragment()
}
