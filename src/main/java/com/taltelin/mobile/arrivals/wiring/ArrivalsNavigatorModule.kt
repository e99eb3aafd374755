package com.taltelin.mobile.arrivals.wiring

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import dagger.Binds
import dagger.Module

/**
 * Dagger module to provide the navigator
 */
@Module
public interface ArrivalsNavigatorModule {

    /**
     * Provide [ArrivalsNavigatorImpl]
     */
    @Binds
    public fun provideArrivalsNavigator(navigator: ArrivalsNavigatorImpl): ArrivalsNavigator
}
