/*
 * Binds NavigationMenuActionExecutor as the NavigationMenuAction implementation. Through
 * dagger.android it generates fragment-scoped subcomponents for the bottom navigation, navigation
 * drawer and drawer E-spot fragments. Each subcomponent installs NavigationModule again, plus
 * PreferredStoreApiModule for the two menu fragments or NavigationEspotModule for the E-spot
 * fragment.
 */
package com.taltelin.mobile.navigation

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.espot.view.fragment.NavigationDrawerEspotFragment
import com.taltelin.mobile.fragments.common.NavigationMenuActionExecutor
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule
import com.taltelin.mobile.ui.navigation.NavigationMenuAction
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigationFragment
import com.taltelin.mobile.ui.navigation.drawer.NavigationDrawerFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [NavigationModule::class])
abstract class NavigationFeatureModule {
    @Binds
    abstract fun bindNavigationMenuAction(
        navigationMenuAction: NavigationMenuActionExecutor
    ): NavigationMenuAction

    /**
     * Each ContributesAndroidInjector method makes a subcomponent whose FragmentScope bindings
     * live as long as one injected fragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [NavigationModule::class, PreferredStoreApiModule::class])
    abstract fun contributeBottomNavigationFragment(): BottomNavigationFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [NavigationModule::class, PreferredStoreApiModule::class])
    abstract fun contributeNavigationDrawerFragment(): NavigationDrawerFragment

    /**
     * NavigationEspotModule already comes in through NavigationModule's includes, and Dagger
     * installs a repeated module only once.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [NavigationModule::class, NavigationEspotModule::class])
    abstract fun contributeNavigationDrawerEspotFragment(): NavigationDrawerEspotFragment

}
