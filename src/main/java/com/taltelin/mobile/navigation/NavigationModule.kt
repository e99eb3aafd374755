/*
 * Gathers the navigation item, footer, cart, bottom navigation, menu, E-spot and TOA modules into
 * one Dagger module. It adds two bindings: NavigationViewModel goes into the ViewModel map under
 * its ViewModelKey, and NavigationAnalyticsWrapper becomes the NavigationAnalytics implementation.
 */
package com.taltelin.mobile.navigation

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.cart.injection.CartModule
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.espot.di.ESpotToaModule
import com.taltelin.mobile.navigation.analytics.NavigationAnalyticsWrapper
import com.taltelin.mobile.ui.navigation.NavigationViewModel
import com.taltelin.mobile.ui.navigation.analytics.NavigationAnalytics
import com.taltelin.mobile.ui.navigation.wiring.NavigationMenuItemsModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        NavigationItemsModule::class,
        FeatureNavigationItemsModule::class,
        NavigationFooterModule::class,
        CartModule::class,
        BottomNavigationItemsModule::class,
        NavigationMenuItemsModule::class,
        NavigationEspotModule::class,
        ESpotToaModule::class
    ]
)
abstract class NavigationModule {
    /**
     * IntoMap with ViewModelKey puts NavigationViewModel into the multibound ViewModel map, keyed
     * by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NavigationViewModel::class)
    abstract fun bindNavigationViewModel(viewModel: NavigationViewModel) : ViewModel

    /**
     * Code that injects NavigationAnalytics gets the wrapper, which hands every non-list,
     * non-blacklisted item to DefaultNavigationAnalytics.
     */
    @Binds
    abstract fun bindNavigationAnalytics(
        navigationAnalytics: NavigationAnalyticsWrapper
    ): NavigationAnalytics
}
