package com.taltelin.mobile.navigation

import com.taltelin.mobile.ui.navigation.ViewHolderProvider
import com.taltelin.mobile.util.NavigationDrawerEspotViewHolderProvider
import dagger.Binds
import dagger.Module

/**
 * Wires the [NavigationDrawerEspotViewHolderProvider] as the [ViewHolderProvider] for the navigation drawer E-spot.
 */
@Module
interface NavigationEspotModule {
    /**
     * Any injector that includes this module gets NavigationDrawerEspotViewHolderProvider wherever
     * a ViewHolderProvider is requested.
     */
    @Binds
    fun provideFragmentProvider(
        provider: NavigationDrawerEspotViewHolderProvider
    ): ViewHolderProvider
}
