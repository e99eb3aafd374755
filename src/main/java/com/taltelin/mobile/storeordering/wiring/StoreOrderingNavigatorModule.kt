/*
 * Binds the StoreOrderingNavigator interface to StoreOrderingNavigatorImpl for the store ordering
 * graph.
 */
package com.taltelin.mobile.storeordering.wiring

import com.taltelin.mobile.storeordering.StoreOrderingNavigator
import com.taltelin.mobile.storeordering.navigation.StoreOrderingNavigatorImpl
import dagger.Binds
import dagger.Module

/**
 * Module to provide the store ordering navigator.
 */
@Module
interface StoreOrderingNavigatorModule {
    /**
     * The implementation needs an injectable constructor for this binding to resolve.
     */
    @Binds
    fun bindsStoreOrderingNavigator(navigator: StoreOrderingNavigatorImpl): StoreOrderingNavigator
}
