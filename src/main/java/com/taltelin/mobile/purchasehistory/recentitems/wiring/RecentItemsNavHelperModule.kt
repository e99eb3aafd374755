/*
 * Makes any injection of RecentItemsNavHelper resolve to RecentItemsNavHelperImpl, which both
 * fragment injectors install through this module.
 */
package com.taltelin.mobile.purchasehistory.recentitems.wiring

import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsNavHelperImpl
import com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsNavHelper
import dagger.Binds
import dagger.Module

/**
 * Module for [RecentItemsNavHelper]
 */
@Module
interface RecentItemsNavHelperModule {
    @Binds
    fun bindRecentItemsNavHelperImpl(navHelper: RecentItemsNavHelperImpl): RecentItemsNavHelper
}
