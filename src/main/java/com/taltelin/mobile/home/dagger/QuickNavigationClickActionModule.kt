/*
 * Adds HomeClickAction to the multibound set of QuickNavigationClickAction, alongside any other
 * actions contributed to that set.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.home.common.view.launcher.QuickNavigationClickAction
import com.taltelin.mobile.home.launcher.HomeClickAction
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface QuickNavigationClickActionModule {
    @Binds
    @IntoSet
    fun bindQuickViewClickAction(action: HomeClickAction): QuickNavigationClickAction
}
