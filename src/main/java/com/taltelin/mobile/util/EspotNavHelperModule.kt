package com.taltelin.mobile.util

import com.taltelin.mobile.espot.util.AppPageNameProvider
import com.taltelin.mobile.espot.util.EspotNavHelper
import com.taltelin.mobile.espot.util.StoreProvider
import dagger.Binds
import dagger.Module

/**
 * This module provides types related to espot navigation for the application module.
 */
@Module
abstract class EspotNavHelperModule {

    /**
     * Provides an instance of type [EspotNavHelperImpl].
     *
     * @param espotNavHelperImpl the implementation of the EspotNavHelper type.
     *
     * @return the instance of type [EspotNavHelper].
     */
    @Binds
    abstract fun bindEspotNavHelperImpl(espotNavHelperImpl: EspotNavHelperImpl): EspotNavHelper

    /**
     * Provides an instance of type [StoreProviderImpl].
     *
     * @param storeProvider the implementation of the StoreProvider type.
     *
     * @return the instance of type [StoreProvider].
     */
    @Binds
    abstract fun bindStoreProvider(storeProvider: StoreProviderImpl): StoreProvider

    /**
     * Provides an instance of type [AppPageNameProviderImpl].
     *
     * @param appPageNameProviderImpl the implementation of the AppPageNameProvider type.
     */
    @Binds
    abstract fun bindAppPageNameProvider(
        appPageNameProviderImpl: AppPageNameProviderImpl
    ): AppPageNameProvider
}
